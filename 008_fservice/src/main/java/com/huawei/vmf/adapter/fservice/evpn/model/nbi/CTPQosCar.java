package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * CTPQosCar
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CTPQosCar extends VmfJsonObject {
    /**
     * Every Integer field defaults to 0 rather than null, so a JSON body that omits a key leaves 0
     * here and serializes it back as 0.
     */
    @JsonProperty("yellowAction")
    public Integer yellowAction = 0;
    
    /**
     * Unknown JSON keys are dropped by the class annotation, so a misspelled property name here
     * loses data without error.
     */
    @JsonProperty("poQosPHBDisable")
    public Integer poQosPHBDisable = 0;
    
    @JsonProperty("yellowPriority")
    public Integer yellowPriority = 0;
    
    /**
     * Boxed Boolean defaulting to false; a JSON null still overwrites it with null, so callers
     * that unbox it can throw.
     */
    @JsonProperty("bandwidthLimit")
    public Boolean bandwidthLimit = false;
    
    @JsonProperty("greenAction")
    public Integer greenAction = 0;
    
    @JsonProperty("greenColor")
    public Integer greenColor = 0;
    
    /**
     * Committed Information Rate
     */
    @JsonProperty("cir")
    public String cir = null;
    
    /**
     * Starts as an empty list, so an absent key gives an empty list, but an explicit JSON null
     * replaces it with null.
     */
    @JsonProperty("vlanIDList")
    public List<VlanIDSection> vlanIDList = new ArrayList<VlanIDSection>();
    
    @JsonProperty("forwardPriority")
    public Integer forwardPriority = 0;
    
    @JsonProperty("redAction")
    public Integer redAction = 0;
    
    @JsonProperty("cbs")
    public String cbs = null;
    
    @JsonProperty("greenPriority")
    public Integer greenPriority = 0;
    
    @JsonProperty("redColor")
    public Integer redColor = 0;
    
    /**
     * Overrides the VmfJsonObject accessors below, so code holding only the base type reads this
     * list.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
    
    @JsonProperty("ebs")
    public String ebs = null;
    
    @JsonProperty("yellowColor")
    public Integer yellowColor = 0;
    
    /**
     * Rate and burst values (cir, cbs, pir, ebs) are kept as strings and passed through unparsed,
     * so no unit or range is checked here.
     */
    @JsonProperty("pir")
    public String pir = null;
    
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;
    
    /**
     * Text code paired with the base-class getAction/setAction override; defaults to null, unlike
     * the Integer fields.
     */
    @JsonProperty("action")
    public String action = null;
    
    @JsonProperty("packetColor")
    public Integer packetColor = 0;
    
    @JsonProperty("poiDiffModeType")
    public Integer poiDiffModeType = 0;
    
    @JsonProperty("redPriority")
    public Integer redPriority = 0;
    
    /**
     * 扩展字段
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
    
    /**
     * Get yellowAction
     * @return the yellowAction
     */
    @JsonProperty("yellowAction")
    public Integer getYellowAction() {
        // Public fields and annotated getters share one JSON name, so each property is written
        // once under that name.
        return yellowAction;
    }
    
    /**
     * Set yellowAction
     * @param yellowAction the yellowAction to set
     */
    public void setYellowAction(Integer yellowAction) {
        // Stores the reference as given, with no null or range check; the same holds for every
        // setter in this class.
        this.yellowAction = yellowAction;
    }
    
    /**
     * Get poQosPHBDisable
     * @return the poQosPHBDisable
     */
    @JsonProperty("poQosPHBDisable")
    public Integer getPoQosPHBDisable() {
        return poQosPHBDisable;
    }
    
    /**
     * Set poQosPHBDisable
     * @param poQosPHBDisable the poQosPHBDisable to set
     */
    public void setPoQosPHBDisable(Integer poQosPHBDisable) {
        this.poQosPHBDisable = poQosPHBDisable;
    }
    
    /**
     * Get yellowPriority
     * @return the yellowPriority
     */
    @JsonProperty("yellowPriority")
    public Integer getYellowPriority() {
        return yellowPriority;
    }
    
    /**
     * Set yellowPriority
     * @param yellowPriority the yellowPriority to set
     */
    public void setYellowPriority(Integer yellowPriority) {
        this.yellowPriority = yellowPriority;
    }
    
    /**
     * Get bandwidthLimit
     * @return the bandwidthLimit
     */
    @JsonProperty("bandwidthLimit")
    public Boolean getBandwidthLimit() {
        return bandwidthLimit;
    }
    
    /**
     * Set bandwidthLimit
     * @param bandwidthLimit the bandwidthLimit to set
     */
    public void setBandwidthLimit(Boolean bandwidthLimit) {
        this.bandwidthLimit = bandwidthLimit;
    }
    
    /**
     * Get greenAction
     * @return the greenAction
     */
    @JsonProperty("greenAction")
    public Integer getGreenAction() {
        return greenAction;
    }
    
    /**
     * Set greenAction
     * @param greenAction the greenAction to set
     */
    public void setGreenAction(Integer greenAction) {
        this.greenAction = greenAction;
    }
    
    /**
     * Get greenColor
     * @return the greenColor
     */
    @JsonProperty("greenColor")
    public Integer getGreenColor() {
        return greenColor;
    }
    
    /**
     * Set greenColor
     * @param greenColor the greenColor to set
     */
    public void setGreenColor(Integer greenColor) {
        this.greenColor = greenColor;
    }
    
    /**
     * Get cir
     * @return the cir
     */
    @JsonProperty("cir")
    public String getCir() {
        return cir;
    }
    
    /**
     * Set cir
     * @param cir the cir to set
     */
    public void setCir(String cir) {
        this.cir = cir;
    }
    
    /**
     * Get vlanIDList
     * @return the vlanIDList
     */
    @JsonProperty("vlanIDList")
    public List<VlanIDSection> getVlanIDList() {
        return vlanIDList;
    }
    
    /**
     * Set vlanIDList
     * @param vlanIDList the vlanIDList to set
     */
    public void setVlanIDList(List<VlanIDSection> vlanIDList) {
        // Keeps the caller's list instance, so later changes to that list show through this
        // object.
        this.vlanIDList = vlanIDList;
    }
    
    /**
     * Get forwardPriority
     * @return the forwardPriority
     */
    @JsonProperty("forwardPriority")
    public Integer getForwardPriority() {
        return forwardPriority;
    }
    
    /**
     * Set forwardPriority
     * @param forwardPriority the forwardPriority to set
     */
    public void setForwardPriority(Integer forwardPriority) {
        this.forwardPriority = forwardPriority;
    }
    
    /**
     * Get redAction
     * @return the redAction
     */
    @JsonProperty("redAction")
    public Integer getRedAction() {
        return redAction;
    }
    
    /**
     * Set redAction
     * @param redAction the redAction to set
     */
    public void setRedAction(Integer redAction) {
        this.redAction = redAction;
    }
    
    /**
     * Get cbs
     * @return the cbs
     */
    @JsonProperty("cbs")
    public String getCbs() {
        return cbs;
    }
    
    /**
     * Set cbs
     * @param cbs the cbs to set
     */
    public void setCbs(String cbs) {
        this.cbs = cbs;
    }
    
    /**
     * Get greenPriority
     * @return the greenPriority
     */
    @JsonProperty("greenPriority")
    public Integer getGreenPriority() {
        return greenPriority;
    }
    
    /**
     * Set greenPriority
     * @param greenPriority the greenPriority to set
     */
    public void setGreenPriority(Integer greenPriority) {
        this.greenPriority = greenPriority;
    }
    
    /**
     * Get redColor
     * @return the redColor
     */
    @JsonProperty("redColor")
    public Integer getRedColor() {
        return redColor;
    }
    
    /**
     * Set redColor
     * @param redColor the redColor to set
     */
    public void setRedColor(Integer redColor) {
        this.redColor = redColor;
    }
    
    /**
     * Get operFields
     * @return the operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Returns the live list, not a copy; adding to it changes what is serialized.
        return operFields;
    }
    
    /**
     * Set operFields
     * @param operFields the operFields to set
     */
    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }
    
    /**
     * Get ebs
     * @return the ebs
     */
    @JsonProperty("ebs")
    public String getEbs() {
        return ebs;
    }
    
    /**
     * Set ebs
     * @param ebs the ebs to set
     */
    public void setEbs(String ebs) {
        this.ebs = ebs;
    }
    
    /**
     * Get yellowColor
     * @return the yellowColor
     */
    @JsonProperty("yellowColor")
    public Integer getYellowColor() {
        return yellowColor;
    }
    
    /**
     * Set yellowColor
     * @param yellowColor the yellowColor to set
     */
    public void setYellowColor(Integer yellowColor) {
        this.yellowColor = yellowColor;
    }
    
    /**
     * Get pir
     * @return the pir
     */
    @JsonProperty("pir")
    public String getPir() {
        return pir;
    }
    
    /**
     * Set pir
     * @param pir the pir to set
     */
    public void setPir(String pir) {
        this.pir = pir;
    }
    
    /**
     * Get poCompOperMask
     * @return the poCompOperMask
     */
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }
    
    /**
     * Set poCompOperMask
     * @param poCompOperMask the poCompOperMask to set
     */
    public void setPoCompOperMask(Integer poCompOperMask) {
        this.poCompOperMask = poCompOperMask;
    }
    
    /**
     * Get action
     * @return the action
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }
    
    /**
     * Set action
     * @param action the action to set
     */
    @Override
    public void setAction(String action) {
        this.action = action;
    }
    
    /**
     * Get packetColor
     * @return the packetColor
     */
    @JsonProperty("packetColor")
    public Integer getPacketColor() {
        return packetColor;
    }
    
    /**
     * Set packetColor
     * @param packetColor the packetColor to set
     */
    public void setPacketColor(Integer packetColor) {
        this.packetColor = packetColor;
    }
    
    /**
     * Get poiDiffModeType
     * @return the poiDiffModeType
     */
    @JsonProperty("poiDiffModeType")
    public Integer getPoiDiffModeType() {
        return poiDiffModeType;
    }
    
    /**
     * Set poiDiffModeType
     * @param poiDiffModeType the poiDiffModeType to set
     */
    public void setPoiDiffModeType(Integer poiDiffModeType) {
        this.poiDiffModeType = poiDiffModeType;
    }
    
    /**
     * Get redPriority
     * @return the redPriority
     */
    @JsonProperty("redPriority")
    public Integer getRedPriority() {
        return redPriority;
    }
    
    /**
     * Set redPriority
     * @param redPriority the redPriority to set
     */
    public void setRedPriority(Integer redPriority) {
        this.redPriority = redPriority;
    }
    
    /**
     * Get poExAttrList
     * @return the poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList() {
        return poExAttrList;
    }
    
    /**
     * Set poExAttrList
     * @param poExAttrList the poExAttrList to set
     */
    public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
}

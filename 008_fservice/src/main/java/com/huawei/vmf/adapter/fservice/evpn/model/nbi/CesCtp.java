package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends VmfJsonObject and overrides its operFields and action accessors; unknown JSON keys are
 * ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CesCtp extends VmfJsonObject {
    /**
     * CES标识
     */
    @JsonProperty("cesLbl")
    public CesLbl cesLbl = null;
    
    /**
     * Operation mask
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     * 优先级
     */
    @JsonProperty("poPriority")
    public Integer poPriority = 0;
    
    /**
     * ONTID
     */
    @JsonProperty("srcOntID")
    public Integer srcOntID = 0;
    
    /**
     * port Level
     */
    @JsonProperty("poPortLevel")
    public Integer poPortLevel = 0;
    
    /**
     * NBI-P侧操作码集合
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
    
    /**
     * tdm vcl type
     */
    @JsonProperty("tdmVclType")
    public Integer tdmVclType = 0;
    
    /**
     * 操作码
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     * 扩展字段
     */
    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> poAttrNVSList = new ArrayList<NameAndValueString>();
    
    /**
     * Gem索引号
     */
    @JsonProperty("srcGemIndex")
    public Integer srcGemIndex = 0;
    
    /**
     * Get cesLbl
     * @return the cesLbl
     */
    @JsonProperty("cesLbl")
    public CesLbl getCesLbl() {
        // Nested label defaults to null; reading its paths or time slots needs a null check first.
        return cesLbl;
    }

    
    /**
     * Set cesLbl
     * @param cesLbl the cesLbl to set
     */
    public void setCesLbl(CesLbl cesLbl) {
        this.cesLbl = cesLbl;
    }

    
    /**
     * Get poOperMask
     * @return the poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        // Integer fields default to 0, so an absent key cannot be told apart from an explicit 0
        // after parsing.
        return poOperMask;
    }

    
    /**
     * Set poOperMask
     * @param poOperMask the poOperMask to set
     */
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    
    /**
     * Get poPriority
     * @return the poPriority
     */
    @JsonProperty("poPriority")
    public Integer getPoPriority() {
        return poPriority;
    }

    
    /**
     * Set poPriority
     * @param poPriority the poPriority to set
     */
    public void setPoPriority(Integer poPriority) {
        this.poPriority = poPriority;
    }

    
    /**
     * Get srcOntID
     * @return the srcOntID
     */
    @JsonProperty("srcOntID")
    public Integer getSrcOntID() {
        return srcOntID;
    }

    
    /**
     * Set srcOntID
     * @param srcOntID the srcOntID to set
     */
    public void setSrcOntID(Integer srcOntID) {
        this.srcOntID = srcOntID;
    }

    
    /**
     * Get poPortLevel
     * @return the poPortLevel
     */
    @JsonProperty("poPortLevel")
    public Integer getPoPortLevel() {
        return poPortLevel;
    }

    
    /**
     * Set poPortLevel
     * @param poPortLevel the poPortLevel to set
     */
    public void setPoPortLevel(Integer poPortLevel) {
        this.poPortLevel = poPortLevel;
    }

    
    /**
     * Get operFields
     * @return the operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // Live list returned; changes through it are what gets serialized.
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
     * Get tdmVclType
     * @return the tdmVclType
     */
    @JsonProperty("tdmVclType")
    public Integer getTdmVclType() {
        return tdmVclType;
    }

    
    /**
     * Set tdmVclType
     * @param tdmVclType the tdmVclType to set
     */
    public void setTdmVclType(Integer tdmVclType) {
        this.tdmVclType = tdmVclType;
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
     * Get poAttrNVSList
     * @return the poAttrNVSList
     */
    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> getPoAttrNVSList() {
        // Extension pairs live under poAttrNVSList here, not the poExAttrList name used by the QoS
        // classes.
        return poAttrNVSList;
    }

    
    /**
     * Set poAttrNVSList
     * @param poAttrNVSList the poAttrNVSList to set
     */
    public void setPoAttrNVSList(List<NameAndValueString> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

    
    /**
     * Get srcGemIndex
     * @return the srcGemIndex
     */
    @JsonProperty("srcGemIndex")
    public Integer getSrcGemIndex() {
        return srcGemIndex;
    }

    
    /**
     * Set srcGemIndex
     * @param srcGemIndex the srcGemIndex to set
     */
    public void setSrcGemIndex(Integer srcGemIndex) {
        this.srcGemIndex = srcGemIndex;
    }
   
    
}

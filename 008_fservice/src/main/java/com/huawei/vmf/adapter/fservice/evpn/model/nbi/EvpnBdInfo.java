/*
 * Holds one record of settings, status and keys as a Jackson-mapped bean. Each value is a public
 * field paired with a getter, and both carry the same explicit JSON name, with a plain setter
 * beside them. Integer fields start at -1, strings and nested objects at null, and the two lists
 * at empty ArrayLists, so any key missing from a payload keeps that default. operFields and action
 * override accessors declared in VmfJsonObject, so code that works with the supertype reads them
 * too. No setter checks or converts its argument; each stores what it gets, null included.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped while reading instead of failing, so a payload with extra
 * properties still maps onto the fields that are declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnBdInfo extends VmfJsonObject
{

    /**
     * Starting at -1 rather than null lets a reader tell "not sent" apart from a real value
     * without a null check. A JSON null still overwrites it with null, though.
     */
    @JsonProperty("pomacAgingTime")
    public Integer pomacAgingTime = -1;
    /**
     * Repeating the name on the getter fixes the JSON key to this exact spelling, whatever name
     * would otherwise be derived from the getter.
     */
    @JsonProperty("pomacAgingTime")
    public Integer getPomacAgingTime(){
       return pomacAgingTime;
    }
    /**
     * Any Integer is stored as given, null included, so code that unboxes the result of the getter
     * must allow for null after this call.
     */
    public void setPomacAgingTime(Integer pomacAgingTime){
        this.pomacAgingTime = pomacAgingTime;
    }


    /**
     * Also defaults to -1. The setter accepts any value, so no range is enforced here.
     */
    @JsonProperty("iOperType")
    public Integer iOperType = -1;
    @JsonProperty("iOperType")
    public Integer getIOperType(){
       return iOperType;
    }
    public void setIOperType(Integer iOperType){
        this.iOperType = iOperType;
    }


    /**
     * Stays null until a payload or caller supplies it, so the getter's result must be
     * null-checked before it is dereferenced.
     */
    @JsonProperty("poDiffServMode")
    public DiffServModeInfo poDiffServMode = null;
    @JsonProperty("poDiffServMode")
    public DiffServModeInfo getPoDiffServMode(){
       return poDiffServMode;
    }
    public void setPoDiffServMode(DiffServModeInfo poDiffServMode){
        this.poDiffServMode = poDiffServMode;
    }


    @JsonProperty("strBdDesc")
    public String strBdDesc = null;
    @JsonProperty("strBdDesc")
    public String getStrBdDesc(){
       return strBdDesc;
    }
    public void setStrBdDesc(String strBdDesc){
        this.strBdDesc = strBdDesc;
    }


    /**
     * Kept as a raw string. No allowed values are checked here, so whatever text the payload
     * carries is passed on unchanged.
     */
    @JsonProperty("poUnknownMulticastDiscard")
    public String poUnknownMulticastDiscard = null;
    @JsonProperty("poUnknownMulticastDiscard")
    public String getPoUnknownMulticastDiscard(){
       return poUnknownMulticastDiscard;
    }
    public void setPoUnknownMulticastDiscard(String poUnknownMulticastDiscard){
        this.poUnknownMulticastDiscard = poUnknownMulticastDiscard;
    }


    @JsonProperty("poUnknownUnicastDiscard")
    public String poUnknownUnicastDiscard = null;
    @JsonProperty("poUnknownUnicastDiscard")
    public String getPoUnknownUnicastDiscard(){
       return poUnknownUnicastDiscard;
    }
    public void setPoUnknownUnicastDiscard(String poUnknownUnicastDiscard){
        this.poUnknownUnicastDiscard = poUnknownUnicastDiscard;
    }


    @JsonProperty("pomacLearn")
    public String pomacLearn = null;
    @JsonProperty("pomacLearn")
    public String getPomacLearn(){
       return pomacLearn;
    }
    public void setPomacLearn(String pomacLearn){
        this.pomacLearn = pomacLearn;
    }


    @JsonProperty("poStatistics")
    public String poStatistics = null;
    @JsonProperty("poStatistics")
    public String getPoStatistics(){
       return poStatistics;
    }
    public void setPoStatistics(String poStatistics){
        this.poStatistics = poStatistics;
    }


    /**
     * Defaults to -1 like the other Integer fields, so an object built without this key reports
     * -1, not 0.
     */
    @JsonProperty("ibdId")
    public Integer ibdId = -1;
    @JsonProperty("ibdId")
    public Integer getIbdId(){
       return ibdId;
    }
    public void setIbdId(Integer ibdId){
        this.ibdId = ibdId;
    }


    /**
     * A key object that is null until set. Nothing here builds it or checks its contents.
     */
    @JsonProperty("oBdKey")
    public UniResID oBdKey = null;
    @JsonProperty("oBdKey")
    public UniResID getOBdKey(){
       return oBdKey;
    }
    public void setOBdKey(UniResID oBdKey){
        this.oBdKey = oBdKey;
    }


    @JsonProperty("poResult")
    public SingleReturn poResult = null;
    @JsonProperty("poResult")
    public SingleReturn getPoResult(){
       return poResult;
    }
    public void setPoResult(SingleReturn poResult){
        this.poResult = poResult;
    }

  
    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * object's state.
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields(){
       return operFields;
    }
    /**
     * Replaces the list reference outright. Passing null makes the getter return null, and the
     * initial empty list is then lost.
     */
    @Override
    public void setOperFields(List<String> operFields){
        this.operFields = operFields;
    }

    /**
     * Starts as an empty ArrayList so a new object can take additions right away without a set
     * call first.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
        

    @JsonProperty("poSplitHorizon")
    public String poSplitHorizon = null;
    @JsonProperty("poSplitHorizon")
    public String getPoSplitHorizon(){
       return poSplitHorizon;
    }
    public void setPoSplitHorizon(String poSplitHorizon){
        this.poSplitHorizon = poSplitHorizon;
    }


    /**
     * adminStatus and operStatus below are both plain strings that start at null. No relation
     * between them is enforced.
     */
    @JsonProperty("adminStatus")
    public String adminStatus = null;
    @JsonProperty("adminStatus")
    public String getAdminStatus(){
       return adminStatus;
    }
    public void setAdminStatus(String adminStatus){
        this.adminStatus = adminStatus;
    }


    @JsonProperty("operStatus")
    public String operStatus =null;
    @JsonProperty("operStatus")
    public String getOperStatus(){
       return operStatus;
    }
    public void setOperStatus(String operStatus){
        this.operStatus =operStatus;
    }

    
    /**
     * Overrides the supertype's accessor, so a VmfJsonObject reference reads this class's own
     * action field.
     */
    @Override
    @JsonProperty("action")
    public String getAction(){
       return action;
    }
    @Override
    public void setAction(String action){
        this.action = action;
    }

    /**
     * Defaults to null, so an object that no payload or caller has set reports no action.
     */
    @JsonProperty("action")
    public String action = null;


    @JsonProperty("pomacFastClearEnable")
    public String pomacFastClearEnable = null;
    @JsonProperty("pomacFastClearEnable")
    public String getPomacFastClearEnable(){
       return pomacFastClearEnable;
    }
    public void setPomacFastClearEnable(String pomacFastClearEnable){
        this.pomacFastClearEnable = pomacFastClearEnable;
    }


    /**
     * Like operFields, an empty list rather than null, and the getter hands out the list itself.
     */
    @JsonProperty("polstSap")
    public List<CTPInfo> polstSap = new ArrayList<CTPInfo>();
    @JsonProperty("polstSap")
    public List<CTPInfo> getPolstSap(){
       return polstSap;
    }
    public void setPolstSap(List<CTPInfo> polstSap){
        this.polstSap = polstSap;
    }


    @JsonProperty("strBindVpnInst")
    public String strBindVpnInst = null;
    @JsonProperty("strBindVpnInst")
    public String getStrBindVpnInst(){
       return strBindVpnInst;
    }
    public void setStrBindVpnInst(String strBindVpnInst){
        this.strBindVpnInst = strBindVpnInst;
    }


    @JsonProperty("poStatisticDiscard")
    public String poStatisticDiscard = null;
    @JsonProperty("poStatisticDiscard")
    public String getPoStatisticDiscard(){
       return poStatisticDiscard;
    }
    public void setPoStatisticDiscard(String poStatisticDiscard){
        this.poStatisticDiscard = poStatisticDiscard;
    }


    @JsonProperty("oBindEviKey")
    public UniResID oBindEviKey = null;
    @JsonProperty("oBindEviKey")
    public UniResID getOBindEviKey(){
       return oBindEviKey;
    }
    public void setOBindEviKey(UniResID oBindEviKey){
        this.oBindEviKey = oBindEviKey;
    }


    @JsonProperty("poBroadcastDiscard")
    public String poBroadcastDiscard = null;
    @JsonProperty("poBroadcastDiscard")
    public String getPoBroadcastDiscard(){
       return poBroadcastDiscard;
    }
    public void setPoBroadcastDiscard(String poBroadcastDiscard){
        this.poBroadcastDiscard = poBroadcastDiscard;
    }


    /**
     * Nested object that stays null when the payload omits it.
     */
    @JsonProperty("poVxlan")
    public VxlanBdModel poVxlan = null;
    @JsonProperty("poVxlan")
    public VxlanBdModel getPoVxlan(){
       return poVxlan;
    }
    public void setPoVxlan(VxlanBdModel poVxlan){
        this.poVxlan = poVxlan;
    }

}

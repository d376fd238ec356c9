/*
 * Holds one record of attributes, keys and list members as a Jackson-mapped bean. It follows the
 * same pattern of public field, annotated getter and plain setter, under matching explicit JSON
 * names. It extends VmfJsonObject and overrides its operFields and action accessors. iOperType
 * starts at -1, while the poMacDup Integer and Boolean fields start at null. All strings and
 * nested objects start null, and the three lists start empty. Every setter stores its argument
 * unchecked, and every list getter returns the stored list itself.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Because unknown keys are ignored while reading, a payload field not declared here is dropped
 * silently rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvpnEviInfo extends VmfJsonObject
{

    /**
     * The only Integer here that defaults to -1; the poMacDup counters further down default to
     * null instead.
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


    @JsonProperty("poDiffServMode")
    public DiffServModeInfo poDiffServMode = null;
    @JsonProperty("poDiffServMode")
    public DiffServModeInfo getPoDiffServMode(){
       return poDiffServMode;
    }
    public void setPoDiffServMode(DiffServModeInfo poDiffServMode){
        this.poDiffServMode = poDiffServMode;
    }


    /**
     * Nested object that is null until supplied, so read its getter's result only after a null
     * check.
     */
    @JsonProperty("poTnlPolicyAttr")
    public TnlPolicyInfo poTnlPolicyAttr = null;
    @JsonProperty("poTnlPolicyAttr")
    public TnlPolicyInfo getPoTnlPolicyAttr(){
       return poTnlPolicyAttr;
    }
    public void setPoTnlPolicyAttr(TnlPolicyInfo poTnlPolicyAttr){
        this.poTnlPolicyAttr = poTnlPolicyAttr;
    }


    @JsonProperty("poImPolicyName")
    public String poImPolicyName = null;
    @JsonProperty("poImPolicyName")
    public String getPoImPolicyName(){
       return poImPolicyName;
    }
    public void setPoImPolicyName(String poImPolicyName){
        this.poImPolicyName = poImPolicyName;
    }


    /**
     * Stored as an unconstrained string, with no boolean conversion. The same holds for
     * polocalRemoteFrrEnable below.
     */
    @JsonProperty("poremoteFrrEnable")
    public String poremoteFrrEnable = null;
    @JsonProperty("poremoteFrrEnable")
    public String getPoremoteFrrEnable(){
       return poremoteFrrEnable;
    }
    public void setPoremoteFrrEnable(String poremoteFrrEnable){
        this.poremoteFrrEnable = poremoteFrrEnable;
    }


    @JsonProperty("polocalRemoteFrrEnable")
    public String polocalRemoteFrrEnable = null;
    @JsonProperty("polocalRemoteFrrEnable")
    public String getPolocalRemoteFrrEnable(){
       return polocalRemoteFrrEnable;
    }
    public void setPolocalRemoteFrrEnable(String polocalRemoteFrrEnable){
        this.polocalRemoteFrrEnable = polocalRemoteFrrEnable;
    }


    @JsonProperty("strEvpnRD")
    public String strEvpnRD = null;
    @JsonProperty("strEvpnRD")
    public String getStrEvpnRD(){
       return strEvpnRD;
    }
    public void setStrEvpnRD(String strEvpnRD){
        this.strEvpnRD = strEvpnRD;
    }


    @JsonProperty("strEviName")
    public String strEviName = null;
    @JsonProperty("strEviName")
    public String getStrEviName(){
       return strEviName;
    }
    public void setStrEviName(String strEviName){
        this.strEviName = strEviName;
    }


    @JsonProperty("poImportAclNameOrId")
    public String poImportAclNameOrId = null;
    @JsonProperty("poImportAclNameOrId")
    public String getPoImportAclNameOrId(){
       return poImportAclNameOrId;
    }
    public void setPoImportAclNameOrId(String poImportAclNameOrId){
        this.poImportAclNameOrId = poImportAclNameOrId;
    }


    /**
     * Starts as an empty ArrayList, so iterating over it needs no null check unless a caller later
     * passes null to the setter.
     */
    @JsonProperty("lstEvpnRT")
    public List<VpnTargetInfo> lstEvpnRT = new ArrayList<VpnTargetInfo>();
    @JsonProperty("lstEvpnRT")
    public List<VpnTargetInfo> getLstEvpnRT(){
       return lstEvpnRT;
    }
    public void setLstEvpnRT(List<VpnTargetInfo> lstEvpnRT){
        this.lstEvpnRT = lstEvpnRT;
    }


    @JsonProperty("poEvpnDesc")
    public String poEvpnDesc = null;
    @JsonProperty("poEvpnDesc")
    public String getPoEvpnDesc(){
       return poEvpnDesc;
    }
    public void setPoEvpnDesc(String poEvpnDesc){
        this.poEvpnDesc = poEvpnDesc;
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
     * Returns the list reference itself, so changes made by a caller show up in this object.
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields(){
       return operFields;
    }
    /**
     * Replaces the whole list. A null argument leaves the getter returning null from then on.
     */
    @Override
    public void setOperFields(List<String> operFields){
        this.operFields = operFields;
    }

    /**
     * Empty at construction so entries can be added without calling the setter first.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();
        

    @JsonProperty("oEviKey")
    public UniResID oEviKey = null;
    @JsonProperty("oEviKey")
    public UniResID getOEviKey(){
       return oEviKey;
    }
    public void setOEviKey(UniResID oEviKey){
        this.oEviKey = oEviKey;
    }


    @JsonProperty("poExPolicyName")
    public String poExPolicyName = null;
    @JsonProperty("poExPolicyName")
    public String getPoExPolicyName(){
       return poExPolicyName;
    }
    public void setPoExPolicyName(String poExPolicyName){
        this.poExPolicyName = poExPolicyName;
    }

    
    /**
     * Override of the VmfJsonObject accessor. Reads and writes go through this class's public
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

    @JsonProperty("action")
    public String action = null;


    @JsonProperty("poExportAclNameOrId")
    public String poExportAclNameOrId = null;
    @JsonProperty("poExportAclNameOrId")
    public String getPoExportAclNameOrId(){
       return poExportAclNameOrId;
    }
    public void setPoExportAclNameOrId(String poExportAclNameOrId){
        this.poExportAclNameOrId = poExportAclNameOrId;
    }


    /**
     * Same element type and empty default as the list of the same name in EvpnBdInfo.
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


    /**
     * Typed as String despite the name, so it starts at null and does not follow the -1 default
     * used by iOperType.
     */
    @JsonProperty("iEviType")
    public String iEviType = null;
    @JsonProperty("iEviType")
    public String getIEviType(){
       return iEviType;
    }
    public void setIEviType(String iEviType){
        this.iEviType = iEviType;
    }


    @JsonProperty("poIsolateSpoken")
    public String poIsolateSpoken = null;
    @JsonProperty("poIsolateSpoken")
    public String getPoIsolateSpoken(){
       return poIsolateSpoken;
    }
    public void setPoIsolateSpoken(String poIsolateSpoken){
        this.poIsolateSpoken = poIsolateSpoken;
    }


    @JsonProperty("posrIpv6PlyMode")
    public String posrIpv6PlyMode = null;
    @JsonProperty("posrIpv6PlyMode")
    public String getPosrIpv6PlyMode(){
       return posrIpv6PlyMode;
    }
    public void setPosrIpv6PlyMode(String posrIpv6PlyMode){
        this.posrIpv6PlyMode = posrIpv6PlyMode;
    }


    /**
     * Stays null when the payload omits this key.
     */
    @JsonProperty("poEvpnVplsLocator")
    public EvpnVplsLocator poEvpnVplsLocator = null;
    @JsonProperty("poEvpnVplsLocator")
    public EvpnVplsLocator getPoEvpnVplsLocator(){
       return poEvpnVplsLocator;
    }
    public void setPoEvpnVplsLocator(EvpnVplsLocator poEvpnVplsLocator){
        this.poEvpnVplsLocator = poEvpnVplsLocator;
    }


    @JsonProperty("poDownSwitch")
    public String poDownSwitch = null;
    @JsonProperty("poDownSwitch")
    public String getPoDownSwitch(){
       return poDownSwitch;
    }
    public void setPoDownSwitch(String poDownSwitch){
        this.poDownSwitch = poDownSwitch;
    }


    /**
     * Defaults to null, not -1, so an absent key leaves null. Unboxing the getter's result
     * straight into an int then throws NullPointerException. poMacDupCycle and poMacDupRecycle
     * behave the same way.
     */
    @JsonProperty("poMacDupTimes")
    public Integer poMacDupTimes = null;
    @JsonProperty("poMacDupTimes")
    public Integer getPoMacDupTimes(){
       return poMacDupTimes;
    }
    public void setPoMacDupTimes(Integer poMacDupTimes){
        this.poMacDupTimes = poMacDupTimes;
    }


    @JsonProperty("poMacDupCycle")
    public Integer poMacDupCycle = null;
    @JsonProperty("poMacDupCycle")
    public Integer getPoMacDupCycle(){
       return poMacDupCycle;
    }
    public void setPoMacDupCycle(Integer poMacDupCycle){
        this.poMacDupCycle = poMacDupCycle;
    }


    @JsonProperty("poMacDupRecycle")
    public Integer poMacDupRecycle = null;
    @JsonProperty("poMacDupRecycle")
    public Integer getPoMacDupRecycle(){
       return poMacDupRecycle;
    }
    public void setPoMacDupRecycle(Integer poMacDupRecycle){
        this.poMacDupRecycle = poMacDupRecycle;
    }


    /**
     * Boxed Boolean starting at null, so it has three states: true, false and not set. Unboxing it
     * without a null check throws NullPointerException, and poMacDupSrcBlock works the same way.
     */
    @JsonProperty("poMacDupBlackHole")
    public Boolean poMacDupBlackHole = null;
    @JsonProperty("poMacDupBlackHole")
    public Boolean getPoMacDupBlackHole(){
       return poMacDupBlackHole;
    }
    public void setPoMacDupBlackHole(Boolean poMacDupBlackHole){
        this.poMacDupBlackHole = poMacDupBlackHole;
    }


    @JsonProperty("poMacDupSrcBlock")
    public Boolean poMacDupSrcBlock = null;
    @JsonProperty("poMacDupSrcBlock")
    public Boolean getPoMacDupSrcBlock(){
       return poMacDupSrcBlock;
    }
    public void setPoMacDupSrcBlock(Boolean poMacDupSrcBlock){
        this.poMacDupSrcBlock = poMacDupSrcBlock;
    }

}

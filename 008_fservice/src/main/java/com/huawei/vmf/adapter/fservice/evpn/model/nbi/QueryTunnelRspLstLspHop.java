/*
 * Holds one hop record from a tunnel query response as a plain data carrier that Jackson fills
 * from JSON and can write back out. Each value lives in a public field and also has a getter and
 * setter, and the field and getter carry the same JSON name, so direct field access and accessor
 * calls read and write the same storage. Unknown JSON keys are skipped instead of failing the
 * read. Integer fields start at 0, strings and nested objects at null, and lists as empty
 * ArrayLists, and a key missing from the input leaves that starting value in place. The class has
 * no logic, validation or required call order.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 隧道查询返回接口实体类
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspLstLspHop {
    /**
     * The field and its getter use the same JSON name so that Jackson treats them as one property.
     * A rename has to change both annotations to keep them joined.
     */
    @JsonProperty("userLabel")
    public String userLabel = null;

    @JsonProperty("strIngressLsrID")
    public String strIngressLsrID = null;

    @JsonProperty("oIncomingIfKey")
    public QueryTunnelRspOIncomingIfKey oIncomingIfKey = null;

    @JsonProperty("poDescription")
    public String poDescription = null;

    /**
     * Starts at 0 rather than null. A response that omits this key therefore reads as 0 and can't
     * be told apart from an explicit 0. An explicit JSON null still stores null, so callers
     * unboxing the value must allow for that.
     */
    @JsonProperty("iResult")
    public Integer iResult = 0;

    @JsonProperty("poOutTnlType")
    public Integer poOutTnlType = 0;

    @JsonProperty("poBackupInLabel")
    public Integer poBackupInLabel = 0;

    @JsonProperty("poTPOam")
    public QueryTunnelRspPoTPOam poTPOam = null;

    @JsonProperty("iDeployStatus")
    public Integer iDeployStatus = 0;

    @JsonProperty("poRevNextHop")
    public String poRevNextHop = null;

    @JsonProperty("poStackableFlag")
    public Integer poStackableFlag = 0;

    @JsonProperty("poVrID")
    public Integer poVrID = 0;

    @JsonProperty("poPipeType")
    public Integer poPipeType = 0;

    @JsonProperty("poSliceID")
    public Integer poSliceID = 0;

    @JsonProperty("poLspType")
    public Integer poLspType = 0;

    @JsonProperty("iOutLabel")
    public Integer iOutLabel = 0;

    @JsonProperty("iLsrType")
    public Integer iLsrType = 0;

    @JsonProperty("poLspModel")
    public Integer poLspModel = 0;

    /**
     * Starts as an empty list, so a response without this key gives callers an empty list instead
     * of null. An explicit JSON null in the input replaces it with null.
     */
    @JsonProperty("polstRevBandWidth")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> polstRevBandWidth =
        new ArrayList<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr>();

    @JsonProperty("iSignalType")
    public Integer iSignalType = 0;

    @JsonProperty("poIngressTunnelID")
    public Integer poIngressTunnelID = 0;

    @JsonProperty("iRunStatus")
    public Integer iRunStatus = 0;

    @JsonProperty("poRevInLabel")
    public Integer poRevInLabel = 0;

    @JsonProperty("oOutgoingIfKey")
    public QueryTunnelRspOOutgoingIfKey oOutgoingIfKey = null;

    @JsonProperty("poBackupRevInLabel")
    public Integer poBackupRevInLabel = 0;

    /**
     * Reuses the operation result type from the SRTE modify response, so a change to that class
     * also changes what this hop accepts under poOperResult.
     */
    @JsonProperty("poOperResult")
    public ModifySRTETnlRspOTunnelBasePoOperResult poOperResult = null;

    /**
     * Has the same element type as polstRevBandWidth, but the two lists are filled separately from
     * their own keys and share no elements.
     */
    @JsonProperty("lstBandWidthAttr")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> lstBandWidthAttr =
        new ArrayList<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr>();

    @JsonProperty("iLspID")
    public Integer iLspID = 0;

    @JsonProperty("strEgressLsrID")
    public String strEgressLsrID = null;

    @JsonProperty("poInTnlType")
    public Integer poInTnlType = 0;

    @JsonProperty("poDniTnl")
    public QueryTunnelRspPoDniTnl poDniTnl = null;

    @JsonProperty("poRevOutLabel")
    public Integer poRevOutLabel = 0;

    /**
     * Has the same element type as poExAttrList below and as the poAttrNVSList fields of the two
     * tunnel entry classes. Each list is still filled only from its own key.
     */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList =
        new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    @JsonProperty("iEnableStatus")
    public Integer iEnableStatus = 0;

    @JsonProperty("poSrcRing")
    public QueryTunnelRspPoSrcRing poSrcRing = null;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    /**
     * Unlike oIncomingIfKey and oOutgoingIfKey, which hold nested objects, this key is a bare
     * Integer. A JSON object at this key would fail the read instead of being mapped.
     */
    @JsonProperty("oTunnelKey")
    public Integer oTunnelKey = 0;

    @JsonProperty("strNextHop")
    public String strNextHop = null;

    @JsonProperty("iInLabel")
    public Integer iInLabel = 0;

    @JsonProperty("iMtu")
    public Integer iMtu = 0;

    @JsonProperty("poDirection")
    public Integer poDirection = 0;

    @JsonProperty("poSnkRing")
    public QueryTunnelRspPoSnkRing poSnkRing = null;

    @JsonProperty("strHopName")
    public String strHopName = null;

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList =
        new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

    /**
     * Annotating the getter keeps the key exact when the object is written out, rather than
     * leaving the name to Jackson's derivation from the method name.
     */
    @JsonProperty("userLabel")
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Setters carry no annotation and Jackson joins them to the annotated property by bean name.
     * No check is made, so null or any string is stored as given.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    @JsonProperty("strIngressLsrID")
    public String getStrIngressLsrID() {
        return strIngressLsrID;
    }

    public void setStrIngressLsrID(String strIngressLsrID) {
        this.strIngressLsrID = strIngressLsrID;
    }

    /**
     * Returns the nested object as held. This is null whenever the response had no such key, so
     * callers must check before reading into it.
     */
    @JsonProperty("oIncomingIfKey")
    public QueryTunnelRspOIncomingIfKey getOIncomingIfKey() {
        return oIncomingIfKey;
    }

    public void setOIncomingIfKey(QueryTunnelRspOIncomingIfKey oIncomingIfKey) {
        this.oIncomingIfKey = oIncomingIfKey;
    }

    @JsonProperty("poDescription")
    public String getPoDescription() {
        return poDescription;
    }

    public void setPoDescription(String poDescription) {
        this.poDescription = poDescription;
    }

    /**
     * Without this annotation, Jackson's default naming would lowercase the leading capitals of
     * getIResult and expose the key as iresult. The annotation keeps the key iResult, matching the
     * field.
     */
    @JsonProperty("iResult")
    public Integer getIResult() {
        return iResult;
    }

    /**
     * Accepts null, which replaces the 0 default and makes later unboxing of getIResult throw.
     */
    public void setIResult(Integer iResult) {
        this.iResult = iResult;
    }

    @JsonProperty("poOutTnlType")
    public Integer getPoOutTnlType() {
        return poOutTnlType;
    }

    public void setPoOutTnlType(Integer poOutTnlType) {
        this.poOutTnlType = poOutTnlType;
    }

    @JsonProperty("poBackupInLabel")
    public Integer getPoBackupInLabel() {
        return poBackupInLabel;
    }

    public void setPoBackupInLabel(Integer poBackupInLabel) {
        this.poBackupInLabel = poBackupInLabel;
    }

    /**
     * Returns the same object type held by poTPOam in the static CR tunnel entry, so both levels
     * share one model for it.
     */
    @JsonProperty("poTPOam")
    public QueryTunnelRspPoTPOam getPoTPOam() {
        return poTPOam;
    }

    public void setPoTPOam(QueryTunnelRspPoTPOam poTPOam) {
        this.poTPOam = poTPOam;
    }

    @JsonProperty("iDeployStatus")
    public Integer getIDeployStatus() {
        return iDeployStatus;
    }

    public void setIDeployStatus(Integer iDeployStatus) {
        this.iDeployStatus = iDeployStatus;
    }

    @JsonProperty("poRevNextHop")
    public String getPoRevNextHop() {
        return poRevNextHop;
    }

    public void setPoRevNextHop(String poRevNextHop) {
        this.poRevNextHop = poRevNextHop;
    }

    @JsonProperty("poStackableFlag")
    public Integer getPoStackableFlag() {
        return poStackableFlag;
    }

    public void setPoStackableFlag(Integer poStackableFlag) {
        this.poStackableFlag = poStackableFlag;
    }

    @JsonProperty("poVrID")
    public Integer getPoVrID() {
        return poVrID;
    }

    public void setPoVrID(Integer poVrID) {
        this.poVrID = poVrID;
    }

    @JsonProperty("poPipeType")
    public Integer getPoPipeType() {
        return poPipeType;
    }

    public void setPoPipeType(Integer poPipeType) {
        this.poPipeType = poPipeType;
    }

    @JsonProperty("poSliceID")
    public Integer getPoSliceID() {
        return poSliceID;
    }

    public void setPoSliceID(Integer poSliceID) {
        this.poSliceID = poSliceID;
    }

    @JsonProperty("poLspType")
    public Integer getPoLspType() {
        return poLspType;
    }

    public void setPoLspType(Integer poLspType) {
        this.poLspType = poLspType;
    }

    @JsonProperty("iOutLabel")
    public Integer getIOutLabel() {
        return iOutLabel;
    }

    public void setIOutLabel(Integer iOutLabel) {
        this.iOutLabel = iOutLabel;
    }

    @JsonProperty("iLsrType")
    public Integer getILsrType() {
        return iLsrType;
    }

    public void setILsrType(Integer iLsrType) {
        this.iLsrType = iLsrType;
    }

    @JsonProperty("poLspModel")
    public Integer getPoLspModel() {
        return poLspModel;
    }

    public void setPoLspModel(Integer poLspModel) {
        this.poLspModel = poLspModel;
    }

    /**
     * Returns the list itself, not a copy. Adding to or clearing the returned list changes this
     * object's contents.
     */
    @JsonProperty("polstRevBandWidth")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> getPolstRevBandWidth() {
        return polstRevBandWidth;
    }

    /**
     * Replaces the whole list reference. Passing null makes getPolstRevBandWidth return null
     * instead of the empty-list default.
     */
    public void setPolstRevBandWidth(List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> polstRevBandWidth) {
        this.polstRevBandWidth = polstRevBandWidth;
    }

    @JsonProperty("iSignalType")
    public Integer getISignalType() {
        return iSignalType;
    }

    public void setISignalType(Integer iSignalType) {
        this.iSignalType = iSignalType;
    }

    @JsonProperty("poIngressTunnelID")
    public Integer getPoIngressTunnelID() {
        return poIngressTunnelID;
    }

    public void setPoIngressTunnelID(Integer poIngressTunnelID) {
        this.poIngressTunnelID = poIngressTunnelID;
    }

    @JsonProperty("iRunStatus")
    public Integer getIRunStatus() {
        return iRunStatus;
    }

    public void setIRunStatus(Integer iRunStatus) {
        this.iRunStatus = iRunStatus;
    }

    @JsonProperty("poRevInLabel")
    public Integer getPoRevInLabel() {
        return poRevInLabel;
    }

    public void setPoRevInLabel(Integer poRevInLabel) {
        this.poRevInLabel = poRevInLabel;
    }

    /**
     * Returns null when the response carried no outgoing key object, in the same way as
     * getOIncomingIfKey.
     */
    @JsonProperty("oOutgoingIfKey")
    public QueryTunnelRspOOutgoingIfKey getOOutgoingIfKey() {
        return oOutgoingIfKey;
    }

    public void setOOutgoingIfKey(QueryTunnelRspOOutgoingIfKey oOutgoingIfKey) {
        this.oOutgoingIfKey = oOutgoingIfKey;
    }

    @JsonProperty("poBackupRevInLabel")
    public Integer getPoBackupRevInLabel() {
        return poBackupRevInLabel;
    }

    public void setPoBackupRevInLabel(Integer poBackupRevInLabel) {
        this.poBackupRevInLabel = poBackupRevInLabel;
    }

    @JsonProperty("poOperResult")
    public ModifySRTETnlRspOTunnelBasePoOperResult getPoOperResult() {
        return poOperResult;
    }

    public void setPoOperResult(ModifySRTETnlRspOTunnelBasePoOperResult poOperResult) {
        this.poOperResult = poOperResult;
    }

    /**
     * Like getPolstRevBandWidth, this hands out the live list, so caller changes show up in this
     * hop.
     */
    @JsonProperty("lstBandWidthAttr")
    public List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> getLstBandWidthAttr() {
        return lstBandWidthAttr;
    }

    public void setLstBandWidthAttr(List<ModifySRTETnlRspOMplsTeAttrLstBandWidthAttr> lstBandWidthAttr) {
        this.lstBandWidthAttr = lstBandWidthAttr;
    }

    @JsonProperty("iLspID")
    public Integer getILspID() {
        return iLspID;
    }

    public void setILspID(Integer iLspID) {
        this.iLspID = iLspID;
    }

    @JsonProperty("strEgressLsrID")
    public String getStrEgressLsrID() {
        return strEgressLsrID;
    }

    public void setStrEgressLsrID(String strEgressLsrID) {
        this.strEgressLsrID = strEgressLsrID;
    }

    @JsonProperty("poInTnlType")
    public Integer getPoInTnlType() {
        return poInTnlType;
    }

    public void setPoInTnlType(Integer poInTnlType) {
        this.poInTnlType = poInTnlType;
    }

    @JsonProperty("poDniTnl")
    public QueryTunnelRspPoDniTnl getPoDniTnl() {
        return poDniTnl;
    }

    public void setPoDniTnl(QueryTunnelRspPoDniTnl poDniTnl) {
        this.poDniTnl = poDniTnl;
    }

    @JsonProperty("poRevOutLabel")
    public Integer getPoRevOutLabel() {
        return poRevOutLabel;
    }

    public void setPoRevOutLabel(Integer poRevOutLabel) {
        this.poRevOutLabel = poRevOutLabel;
    }

    /**
     * Returns the live list. Its contents are independent of poExAttrList even though the element
     * types match.
     */
    @JsonProperty("poAttrNVSList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

    @JsonProperty("iEnableStatus")
    public Integer getIEnableStatus() {
        return iEnableStatus;
    }

    public void setIEnableStatus(Integer iEnableStatus) {
        this.iEnableStatus = iEnableStatus;
    }

    @JsonProperty("poSrcRing")
    public QueryTunnelRspPoSrcRing getPoSrcRing() {
        return poSrcRing;
    }

    public void setPoSrcRing(QueryTunnelRspPoSrcRing poSrcRing) {
        this.poSrcRing = poSrcRing;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    /**
     * Returns a boxed Integer that is 0 by default and null only if the JSON carried an explicit
     * null.
     */
    @JsonProperty("oTunnelKey")
    public Integer getOTunnelKey() {
        return oTunnelKey;
    }

    /**
     * Stores any Integer, including null, without checking it.
     */
    public void setOTunnelKey(Integer oTunnelKey) {
        this.oTunnelKey = oTunnelKey;
    }

    @JsonProperty("strNextHop")
    public String getStrNextHop() {
        return strNextHop;
    }

    public void setStrNextHop(String strNextHop) {
        this.strNextHop = strNextHop;
    }

    @JsonProperty("iInLabel")
    public Integer getIInLabel() {
        return iInLabel;
    }

    public void setIInLabel(Integer iInLabel) {
        this.iInLabel = iInLabel;
    }

    @JsonProperty("iMtu")
    public Integer getIMtu() {
        return iMtu;
    }

    public void setIMtu(Integer iMtu) {
        this.iMtu = iMtu;
    }

    @JsonProperty("poDirection")
    public Integer getPoDirection() {
        return poDirection;
    }

    public void setPoDirection(Integer poDirection) {
        this.poDirection = poDirection;
    }

    @JsonProperty("poSnkRing")
    public QueryTunnelRspPoSnkRing getPoSnkRing() {
        return poSnkRing;
    }

    public void setPoSnkRing(QueryTunnelRspPoSnkRing poSnkRing) {
        this.poSnkRing = poSnkRing;
    }

    @JsonProperty("strHopName")
    public String getStrHopName() {
        return strHopName;
    }

    public void setStrHopName(String strHopName) {
        this.strHopName = strHopName;
    }

    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        // Keeps the list passed in instead of copying it, so later changes the caller makes to
        // that list appear in this hop.
        this.poExAttrList = poExAttrList;
    }

}

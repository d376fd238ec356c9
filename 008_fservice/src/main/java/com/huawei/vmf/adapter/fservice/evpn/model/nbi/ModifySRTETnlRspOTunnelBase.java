/*
 * Maps the largest nested JSON object in this group: thirty scalar properties (nine String,
 * twenty-one Integer), a list of extra attribute entries and two nested objects. One nested object
 * is ModifySRTETnlRspOTunnelBasePoOperResult, which carries errCode, a description, an id list and
 * a name. Jackson fills the class by JSON key and ignores undeclared keys, and it writes the class
 * back through the annotated getters, whose names match the public fields. Absent String and
 * nested-object keys leave null and absent Integer keys leave 0. The list starts empty, so readers
 * must null-check the String and object properties but not the list, unless a setter or an
 * explicit JSON null replaced it.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifySRTETnlRspOTunnelBase {
    /**
     * String properties such as this one default to null, so callers see an absent key and an
     * explicit JSON null the same way.
     */
    @JsonProperty("userLabel") public String userLabel = null;
    /**
     * Integer fields like this one default to 0, and the JSON may also send 0, so a 0 does not
     * prove the key was present.
     */
    @JsonProperty("poLoadBalanceWeight") public Integer poLoadBalanceWeight = 0;
    @JsonProperty("strIngressLsrID") public String strIngressLsrID = null;
    /**
     * Typed String, even though most i-prefixed keys in this class are Integer, so callers compare
     * its value as text, not as a number.
     */
    @JsonProperty("iNextHop") public String iNextHop = null;
    @JsonProperty("iPosition") public Integer iPosition = 0;
    @JsonProperty("postrNetTunnelName") public String postrNetTunnelName = null;
    @JsonProperty("iDeployStatus") public Integer iDeployStatus = 0;
    @JsonProperty("iCommit") public Integer iCommit = 0;
    @JsonProperty("iBackupStatus") public Integer iBackupStatus = 0;
    @JsonProperty("poVrID") public Integer poVrID = 0;
    @JsonProperty("strTunnelName") public String strTunnelName = null;
    @JsonProperty("iMask") public Integer iMask = 0;
    @JsonProperty("iSignalType") public Integer iSignalType = 0;
    /**
     * Stored as given with no format check, so an empty or malformed address string is accepted.
     */
    @JsonProperty("strDestinationIP") public String strDestinationIP = null;
    @JsonProperty("iRunStatus") public Integer iRunStatus = 0;
    @JsonProperty("poControlMode") public Integer poControlMode = 0;
    @JsonProperty("poTunnelAliasName") public String poTunnelAliasName = null;
    /**
     * Nested object of the result type with errCode; it stays null unless the JSON carries this
     * key, so read its fields only after a null check.
     */
    @JsonProperty("poOperResult") public ModifySRTETnlRspOTunnelBasePoOperResult poOperResult = null;
    @JsonProperty("iFRRStatus") public Integer iFRRStatus = 0;
    @JsonProperty("iTransportType") public Integer iTransportType = 0;
    @JsonProperty("strEgressLsrID") public String strEgressLsrID = null;
    /**
     * Values outside the 32-bit int range make Jackson reject the whole document rather than wrap
     * the number.
     */
    @JsonProperty("iTunnelID") public Integer iTunnelID = 0;
    @JsonProperty("iEnableStatus") public Integer iEnableStatus = 0;
    @JsonProperty("strDescription") public String strDescription = null;
    @JsonProperty("poOperMask") public Integer poOperMask = 0;
    /**
     * A single Integer, not a nested object, so a JSON object under this key fails
     * deserialization.
     */
    @JsonProperty("oTunnelKey") public Integer oTunnelKey = 0;
    @JsonProperty("poMTU") public Integer poMTU = 0;
    @JsonProperty("iBindingTnlIf") public Integer iBindingTnlIf = 0;
    @JsonProperty("poRerouterStatus") public Integer poRerouterStatus = 0;
    @JsonProperty("poDirection") public Integer poDirection = 0;
    /**
     * Each instance gets its own empty ArrayList, so instances share a list only when a setter
     * passes the same one to several of them.
     */
    @JsonProperty("poExAttrList") public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
    @JsonProperty("iPolicyBinding") public Integer iPolicyBinding = 0;
    /**
     * Second nested object; its default is null, as with poOperResult, and Jackson builds it from
     * the declared field type when the key is present.
     */
    @JsonProperty("poTnlIfIP") public ModifySRTETnlRspOTunnelBasePoTnlIfIP poTnlIfIP = null;

    /**
     * Each getter repeats its field's JSON name, so the field and accessor pair resolve to one
     * property and serialization emits each key once.
     */
    @JsonProperty("userLabel")
    public String getUserLabel() {
        return userLabel;
    }
    
    /**
     * Setters are plain assignments with no validation or null checks; a value set here is what
     * the getter and the serializer return.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }
    
    @JsonProperty("poLoadBalanceWeight")
    public Integer getPoLoadBalanceWeight() {
        return poLoadBalanceWeight;
    }
    
    public void setPoLoadBalanceWeight(Integer poLoadBalanceWeight) {
        this.poLoadBalanceWeight = poLoadBalanceWeight;
    }
    
    @JsonProperty("strIngressLsrID")
    public String getStrIngressLsrID() {
        return strIngressLsrID;
    }
    
    public void setStrIngressLsrID(String strIngressLsrID) {
        this.strIngressLsrID = strIngressLsrID;
    }
    
    /**
     * With the annotation the key stays iNextHop, whereas a bean name taken from getINextHop alone
     * would be inextHop.
     */
    @JsonProperty("iNextHop")
    public String getINextHop() {
        return iNextHop;
    }
    
    public void setINextHop(String iNextHop) {
        this.iNextHop = iNextHop;
    }
    
    @JsonProperty("iPosition")
    public Integer getIPosition() {
        return iPosition;
    }
    
    public void setIPosition(Integer iPosition) {
        this.iPosition = iPosition;
    }
    
    @JsonProperty("postrNetTunnelName")
    public String getPostrNetTunnelName() {
        return postrNetTunnelName;
    }
    
    public void setPostrNetTunnelName(String postrNetTunnelName) {
        this.postrNetTunnelName = postrNetTunnelName;
    }
    
    @JsonProperty("iDeployStatus")
    public Integer getIDeployStatus() {
        return iDeployStatus;
    }
    
    public void setIDeployStatus(Integer iDeployStatus) {
        this.iDeployStatus = iDeployStatus;
    }
    
    @JsonProperty("iCommit")
    public Integer getICommit() {
        return iCommit;
    }
    
    public void setICommit(Integer iCommit) {
        this.iCommit = iCommit;
    }
    
    @JsonProperty("iBackupStatus")
    public Integer getIBackupStatus() {
        return iBackupStatus;
    }
    
    public void setIBackupStatus(Integer iBackupStatus) {
        this.iBackupStatus = iBackupStatus;
    }
    
    @JsonProperty("poVrID")
    public Integer getPoVrID() {
        return poVrID;
    }
    
    public void setPoVrID(Integer poVrID) {
        this.poVrID = poVrID;
    }
    
    @JsonProperty("strTunnelName")
    public String getStrTunnelName() {
        return strTunnelName;
    }
    
    public void setStrTunnelName(String strTunnelName) {
        this.strTunnelName = strTunnelName;
    }
    
    @JsonProperty("iMask")
    public Integer getIMask() {
        return iMask;
    }
    
    public void setIMask(Integer iMask) {
        this.iMask = iMask;
    }
    
    @JsonProperty("iSignalType")
    public Integer getISignalType() {
        return iSignalType;
    }
    
    public void setISignalType(Integer iSignalType) {
        this.iSignalType = iSignalType;
    }
    
    @JsonProperty("strDestinationIP")
    public String getStrDestinationIP() {
        return strDestinationIP;
    }
    
    public void setStrDestinationIP(String strDestinationIP) {
        this.strDestinationIP = strDestinationIP;
    }
    
    @JsonProperty("iRunStatus")
    public Integer getIRunStatus() {
        return iRunStatus;
    }
    
    public void setIRunStatus(Integer iRunStatus) {
        this.iRunStatus = iRunStatus;
    }
    
    @JsonProperty("poControlMode")
    public Integer getPoControlMode() {
        return poControlMode;
    }
    
    public void setPoControlMode(Integer poControlMode) {
        this.poControlMode = poControlMode;
    }
    
    @JsonProperty("poTunnelAliasName")
    public String getPoTunnelAliasName() {
        return poTunnelAliasName;
    }
    
    public void setPoTunnelAliasName(String poTunnelAliasName) {
        this.poTunnelAliasName = poTunnelAliasName;
    }
    
    /**
     * Returns the stored reference, so changes made through it alter this response object.
     */
    @JsonProperty("poOperResult")
    public ModifySRTETnlRspOTunnelBasePoOperResult getPoOperResult() {
        return poOperResult;
    }
    
    public void setPoOperResult(ModifySRTETnlRspOTunnelBasePoOperResult poOperResult) {
        this.poOperResult = poOperResult;
    }
    
    /**
     * Bean naming from getIFRRStatus alone would lowercase the whole leading capital run to
     * ifrrstatus, so the annotation is what keeps the key iFRRStatus.
     */
    @JsonProperty("iFRRStatus")
    public Integer getIFRRStatus() {
        return iFRRStatus;
    }
    
    public void setIFRRStatus(Integer iFRRStatus) {
        this.iFRRStatus = iFRRStatus;
    }
    
    @JsonProperty("iTransportType")
    public Integer getITransportType() {
        return iTransportType;
    }
    
    public void setITransportType(Integer iTransportType) {
        this.iTransportType = iTransportType;
    }
    
    @JsonProperty("strEgressLsrID")
    public String getStrEgressLsrID() {
        return strEgressLsrID;
    }
    
    public void setStrEgressLsrID(String strEgressLsrID) {
        this.strEgressLsrID = strEgressLsrID;
    }
    
    @JsonProperty("iTunnelID")
    public Integer getITunnelID() {
        return iTunnelID;
    }
    
    public void setITunnelID(Integer iTunnelID) {
        this.iTunnelID = iTunnelID;
    }
    
    @JsonProperty("iEnableStatus")
    public Integer getIEnableStatus() {
        return iEnableStatus;
    }
    
    public void setIEnableStatus(Integer iEnableStatus) {
        this.iEnableStatus = iEnableStatus;
    }
    
    @JsonProperty("strDescription")
    public String getStrDescription() {
        return strDescription;
    }
    
    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }
    
    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }
    
    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }
    
    @JsonProperty("oTunnelKey")
    public Integer getOTunnelKey() {
        return oTunnelKey;
    }
    
    public void setOTunnelKey(Integer oTunnelKey) {
        this.oTunnelKey = oTunnelKey;
    }
    
    @JsonProperty("poMTU")
    public Integer getPoMTU() {
        return poMTU;
    }
    
    public void setPoMTU(Integer poMTU) {
        this.poMTU = poMTU;
    }
    
    @JsonProperty("iBindingTnlIf")
    public Integer getIBindingTnlIf() {
        return iBindingTnlIf;
    }
    
    public void setIBindingTnlIf(Integer iBindingTnlIf) {
        this.iBindingTnlIf = iBindingTnlIf;
    }
    
    @JsonProperty("poRerouterStatus")
    public Integer getPoRerouterStatus() {
        return poRerouterStatus;
    }
    
    public void setPoRerouterStatus(Integer poRerouterStatus) {
        this.poRerouterStatus = poRerouterStatus;
    }
    
    @JsonProperty("poDirection")
    public Integer getPoDirection() {
        return poDirection;
    }
    
    public void setPoDirection(Integer poDirection) {
        this.poDirection = poDirection;
    }
    
    @JsonProperty("poExAttrList")
    public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
        return poExAttrList;
    }
    
    /**
     * Keeps the caller's list, not a copy, so both sides see later edits; passing null removes the
     * empty-list default.
     */
    public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }
    
    @JsonProperty("iPolicyBinding")
    public Integer getIPolicyBinding() {
        return iPolicyBinding;
    }
    
    public void setIPolicyBinding(Integer iPolicyBinding) {
        this.iPolicyBinding = iPolicyBinding;
    }
    
    /**
     * May return null, because nothing here creates the nested object on demand.
     */
    @JsonProperty("poTnlIfIP")
    public ModifySRTETnlRspOTunnelBasePoTnlIfIP getPoTnlIfIP() {
        return poTnlIfIP;
    }
    
    public void setPoTnlIfIP(ModifySRTETnlRspOTunnelBasePoTnlIfIP poTnlIfIP) {
        this.poTnlIfIP = poTnlIfIP;
    }
}

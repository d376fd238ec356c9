/*
 * Carries one record exchanged as JSON through Jackson. Each field is bound to the JSON key named
 * in its annotation, and a getter and setter pair exposes the same value. Nested objects, such as
 * the QoS block (a CTPQos, shown next), and several lists of sub-records are held by reference, so
 * building or reading a full record means walking those child objects. No method validates,
 * converts or copies what it stores. A key absent from the input leaves the field's initial value
 * in place, which is why every field here is initialized.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so input carrying extra
 * attributes still maps onto the fields declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CTPInfo extends VmfJsonObject {

    /**
     * Numeric flags start as 0 or -1 rather than null. A record read from JSON without this key
     * therefore reports 0, so callers cannot tell an omitted key from an explicit 0.
     */
    @JsonProperty("poiMultiLeafSingle")
    public Integer poiMultiLeafSingle = 0;

    /**
     * Object-valued fields start null and stay null when the JSON omits the key, so readers must
     * check before dereferencing them.
     */
    @JsonProperty("ctpKey")
    public UniResID ctpKey = null;

    @JsonProperty("poBasInfo")
    public BASAttr poBasInfo = null;

    @JsonProperty("description")
    public String description = null;

    @JsonProperty("poDhcpRelay")
    public DhcpRelay poDhcpRelay = null;

    /**
     * Holds the nested CTPQos block, whose operFields, action and poOperMask follow the same
     * pattern as the ones on this record.
     */
    @JsonProperty("poQos")
    public CTPQos poQos = null;

    @JsonProperty("poMac")
    public Mac poMac = null;

    @JsonProperty("subPortName")
    public String subPortName = null;

    @JsonProperty("poBackupStatus")
    public Integer poBackupStatus = 0;

    @JsonProperty("poLoopDetectInfo")
    public SAPLoopDetectInfo poLoopDetectInfo = null;

    /**
     * Starts at -1 rather than 0, unlike the flags above, so an absent key reads back as -1 here
     * but as 0 on fields such as poBackupStatus.
     */
    @JsonProperty("runningStatus")
    public Integer runningStatus = -1;

    @JsonProperty("poBundleIfName")
    public String poBundleIfName = null;

    @JsonProperty("poVrID")
    public Integer poVrID = 0;

    @JsonProperty("poBindingRelationDeployStatus")
    public Integer poBindingRelationDeployStatus = 0;

    @JsonProperty("poSliceID")
    public Integer poSliceID = 0;

    @JsonProperty("poNdnsMulticastEnable")
    public Integer poNdnsMulticastEnable = 0;

    @JsonProperty("action")
    public String action = null;

    /**
     * Lists start as empty ArrayLists, so a record built in code can be appended to and serialized
     * as an empty array without null checks. An explicit JSON null still replaces the list with
     * null.
     */
    @JsonProperty("poAfterVlanList")
    public List<Integer> poAfterVlanList = new ArrayList<Integer>();

    @JsonProperty("poIpv6")
    public IPV6Config poIpv6 = null;

    @JsonProperty("poTcpMSS")
    public Integer poTcpMSS = 0;

    @JsonProperty("poLinkProtocol")
    public LinkProtocol poLinkProtocol = null;

    @JsonProperty("poSpeed")
    public String poSpeed = null;

    @JsonProperty("address")
    public Address address = null;

    @JsonProperty("subIFNo")
    public Integer subIFNo = 0;

    @JsonProperty("poControlSapFlap")
    public ControlSapFlap poControlSapFlap = null;

    @JsonProperty("poOperResult")
    public SingleReturn poOperResult = null;

    @JsonProperty("poBeforeVlanList")
    public List<Integer> poBeforeVlanList = new ArrayList<Integer>();

    @JsonProperty("mainPortFdn")
    public String mainPortFdn = null;

    @JsonProperty("poUserLabel")
    public String poUserLabel = null;

    @JsonProperty("poDhcpSnooping")
    public DhcpSnooping poDhcpSnooping = null;

    @JsonProperty("poPerformanceStatistic")
    public PerformanceStatistic poPerformanceStatistic = null;

    @JsonProperty("poL2MutiCastLimitList")
    public List<SAPL2MultiCastLimit> poL2MutiCastLimitList = new ArrayList<SAPL2MultiCastLimit>();

    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> poAttrNVSList = new ArrayList<NameAndValueString>();

    /**
     * Like runningStatus, this defaults to -1 rather than 0, so a record whose JSON lacked the key
     * reports -1.
     */
    @JsonProperty("mtu")
    public Integer mtu = -1;

    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;

    @JsonProperty("poPosition")
    public Integer poPosition = 0;

    /**
     * This is the only Long field, and it needs the -1L literal because a plain int literal such
     * as -1 cannot be boxed into a Long.
     */
    @JsonProperty("autopickSapID")
    public Long autopickSapID = -1L;

    @JsonProperty("poEnableFlow")
    public Integer poEnableFlow = 0;

    /**
     * Backs the overridden getOperFields and setOperFields below, so code holding this record as a
     * VmfJsonObject reads and writes this list.
     */
    @JsonProperty("operFields")
    public List<String> operFields = new ArrayList<String>();

    @JsonProperty("sapMulticastInfo")
    public SAPMulticastInfo sapMulticastInfo = null;

    @JsonProperty("enableStatus")
    public Integer enableStatus = -1;

    @JsonProperty("poArp")
    public Arp poArp = null;

    @JsonProperty("deployStatus")
    public Integer deployStatus = -1;

    @JsonProperty("poIsEvc")
    public Integer poIsEvc = -1;

    @JsonProperty("poIgnoreAcState")
    public Integer poIgnoreAcState = -1;

    @JsonProperty("poSplitHorizon")
    public Integer poSplitHorizon = -1;

    @JsonProperty("poL2ProtocolTunnelList")
    public List<L2ProtocolTunnel> poL2ProtocolTunnelList = new ArrayList<L2ProtocolTunnel>();

    /**
     * Unlike every other field it is private, so code outside the class reaches it only through
     * getPoIfIPStatistic and setPoIfIPStatistic. The annotation still lets Jackson see it.
     */
    @JsonProperty("poIfIPStatistic")
    private IfIPStatistic poIfIPStatistic = null;

    /**
     * Each getter repeats its field's JSON name, so Jackson treats field and getter as one
     * property and writes the key once. The unannotated setters are matched to the same property
     * by their bean names.
     */
    @JsonProperty("poiMultiLeafSingle")
    public Integer getPoiMultiLeafSingle() {
        return poiMultiLeafSingle;
    }

    /**
     * Setters assign directly with no range or null check, so any Integer, including null, is
     * stored and later returned as given.
     */
    public void setPoiMultiLeafSingle(Integer poiMultiLeafSingle) {
        this.poiMultiLeafSingle = poiMultiLeafSingle;
    }

    @JsonProperty("ctpKey")
    public UniResID getCtpKey() {
        return ctpKey;
    }

    public void setCtpKey(UniResID ctpKey) {
        this.ctpKey = ctpKey;
    }

    @JsonProperty("poBasInfo")
    public BASAttr getPoBasInfo() {
        return poBasInfo;
    }

    public void setPoBasInfo(BASAttr poBasInfo) {
        this.poBasInfo = poBasInfo;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("poDhcpRelay")
    public DhcpRelay getPoDhcpRelay() {
        return poDhcpRelay;
    }

    public void setPoDhcpRelay(DhcpRelay poDhcpRelay) {
        this.poDhcpRelay = poDhcpRelay;
    }

    @JsonProperty("poQos")
    public CTPQos getPoQos() {
        return poQos;
    }

    public void setPoQos(CTPQos poQos) {
        this.poQos = poQos;
    }

    @JsonProperty("poMac")
    public Mac getPoMac() {
        return poMac;
    }

    public void setPoMac(Mac poMac) {
        this.poMac = poMac;
    }

    @JsonProperty("subPortName")
    public String getSubPortName() {
        return subPortName;
    }

    public void setSubPortName(String subPortName) {
        this.subPortName = subPortName;
    }

    @JsonProperty("poBackupStatus")
    public Integer getPoBackupStatus() {
        return poBackupStatus;
    }

    public void setPoBackupStatus(Integer poBackupStatus) {
        this.poBackupStatus = poBackupStatus;
    }

    @JsonProperty("poLoopDetectInfo")
    public SAPLoopDetectInfo getPoLoopDetectInfo() {
        return poLoopDetectInfo;
    }

    public void setPoLoopDetectInfo(SAPLoopDetectInfo poLoopDetectInfo) {
        this.poLoopDetectInfo = poLoopDetectInfo;
    }

    @JsonProperty("runningStatus")
    public Integer getRunningStatus() {
        return runningStatus;
    }

    public void setRunningStatus(Integer runningStatus) {
        this.runningStatus = runningStatus;
    }

    @JsonProperty("poBundleIfName")
    public String getPoBundleIfName() {
        return poBundleIfName;
    }

    public void setPoBundleIfName(String poBundleIfName) {
        this.poBundleIfName = poBundleIfName;
    }

    @JsonProperty("poVrID")
    public Integer getPoVrID() {
        return poVrID;
    }

    public void setPoVrID(Integer poVrID) {
        this.poVrID = poVrID;
    }

    @JsonProperty("poBindingRelationDeployStatus")
    public Integer getPoBindingRelationDeployStatus() {
        return poBindingRelationDeployStatus;
    }

    public void setPoBindingRelationDeployStatus(Integer poBindingRelationDeployStatus) {
        this.poBindingRelationDeployStatus = poBindingRelationDeployStatus;
    }

    @JsonProperty("poSliceID")
    public Integer getPoSliceID() {
        return poSliceID;
    }

    public void setPoSliceID(Integer poSliceID) {
        this.poSliceID = poSliceID;
    }

    @JsonProperty("poNdnsMulticastEnable")
    public Integer getPoNdnsMulticastEnable() {
        return poNdnsMulticastEnable;
    }

    public void setPoNdnsMulticastEnable(Integer poNdnsMulticastEnable) {
        this.poNdnsMulticastEnable = poNdnsMulticastEnable;
    }

    /**
     * Overrides the VmfJsonObject accessor, so a call made through a VmfJsonObject reference
     * returns this class's action field.
     */
    @Override
    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("poAfterVlanList")
    public List<Integer> getPoAfterVlanList() {
        return poAfterVlanList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this record. Passing null replaces the empty default, and the getter then returns null.
     */
    public void setPoAfterVlanList(List<Integer> poAfterVlanList) {
        this.poAfterVlanList = poAfterVlanList;
    }

    @JsonProperty("poIpv6")
    public IPV6Config getPoIpv6() {
        return poIpv6;
    }

    public void setPoIpv6(IPV6Config poIpv6) {
        this.poIpv6 = poIpv6;
    }

    @JsonProperty("poTcpMSS")
    public Integer getPoTcpMSS() {
        return poTcpMSS;
    }

    public void setPoTcpMSS(Integer poTcpMSS) {
        this.poTcpMSS = poTcpMSS;
    }

    @JsonProperty("poLinkProtocol")
    public LinkProtocol getPoLinkProtocol() {
        return poLinkProtocol;
    }

    public void setPoLinkProtocol(LinkProtocol poLinkProtocol) {
        this.poLinkProtocol = poLinkProtocol;
    }

    @JsonProperty("poSpeed")
    public String getPoSpeed() {
        return poSpeed;
    }

    public void setPoSpeed(String poSpeed) {
        this.poSpeed = poSpeed;
    }

    @JsonProperty("address")
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    @JsonProperty("subIFNo")
    public Integer getSubIFNo() {
        return subIFNo;
    }

    public void setSubIFNo(Integer subIFNo) {
        this.subIFNo = subIFNo;
    }

    @JsonProperty("poControlSapFlap")
    public ControlSapFlap getPoControlSapFlap() {
        return poControlSapFlap;
    }

    public void setPoControlSapFlap(ControlSapFlap poControlSapFlap) {
        this.poControlSapFlap = poControlSapFlap;
    }

    @JsonProperty("poOperResult")
    public SingleReturn getPoOperResult() {
        return poOperResult;
    }

    public void setPoOperResult(SingleReturn poOperResult) {
        this.poOperResult = poOperResult;
    }

    @JsonProperty("poBeforeVlanList")
    public List<Integer> getPoBeforeVlanList() {
        return poBeforeVlanList;
    }

    public void setPoBeforeVlanList(List<Integer> poBeforeVlanList) {
        this.poBeforeVlanList = poBeforeVlanList;
    }

    @JsonProperty("mainPortFdn")
    public String getMainPortFdn() {
        return mainPortFdn;
    }

    public void setMainPortFdn(String mainPortFdn) {
        this.mainPortFdn = mainPortFdn;
    }

    @JsonProperty("poUserLabel")
    public String getPoUserLabel() {
        return poUserLabel;
    }

    public void setPoUserLabel(String poUserLabel) {
        this.poUserLabel = poUserLabel;
    }

    @JsonProperty("poDhcpSnooping")
    public DhcpSnooping getPoDhcpSnooping() {
        return poDhcpSnooping;
    }

    public void setPoDhcpSnooping(DhcpSnooping poDhcpSnooping) {
        this.poDhcpSnooping = poDhcpSnooping;
    }

    @JsonProperty("poPerformanceStatistic")
    public PerformanceStatistic getPoPerformanceStatistic() {
        return poPerformanceStatistic;
    }

    public void setPoPerformanceStatistic(PerformanceStatistic poPerformanceStatistic) {
        this.poPerformanceStatistic = poPerformanceStatistic;
    }

    @JsonProperty("poL2MutiCastLimitList")
    public List<SAPL2MultiCastLimit> getPoL2MutiCastLimitList() {
        return poL2MutiCastLimitList;
    }

    public void setPoL2MutiCastLimitList(List<SAPL2MultiCastLimit> poL2MutiCastLimitList) {
        this.poL2MutiCastLimitList = poL2MutiCastLimitList;
    }

    @JsonProperty("poAttrNVSList")
    public List<NameAndValueString> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(List<NameAndValueString> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

    @JsonProperty("mtu")
    public Integer getMtu() {
        return mtu;
    }

    /**
     * If mtu has been set to null, unboxing the getter's result into an int throws
     * NullPointerException. The same holds for every Integer field in this class.
     */
    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    @JsonProperty("poOperMask")
    public Integer getPoOperMask() {
        return poOperMask;
    }

    public void setPoOperMask(Integer poOperMask) {
        this.poOperMask = poOperMask;
    }

    @JsonProperty("poPosition")
    public Integer getPoPosition() {
        return poPosition;
    }

    public void setPoPosition(Integer poPosition) {
        this.poPosition = poPosition;
    }

    @JsonProperty("autopickSapID")
    public Long getAutopickSapID() {
        return autopickSapID;
    }

    public void setAutopickSapID(Long autopickSapID) {
        this.autopickSapID = autopickSapID;
    }

    @JsonProperty("poEnableFlow")
    public Integer getPoEnableFlow() {
        return poEnableFlow;
    }

    public void setPoEnableFlow(Integer poEnableFlow) {
        this.poEnableFlow = poEnableFlow;
    }

    /**
     * Overriding this getter lets generic VmfJsonObject code read this record's own operFields
     * list rather than anything declared higher up.
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        return operFields;
    }

    @Override
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

    @JsonProperty("sapMulticastInfo")
    public SAPMulticastInfo getSapMulticastInfo() {
        return sapMulticastInfo;
    }

    public void setSapMulticastInfo(SAPMulticastInfo sapMulticastInfo) {
        this.sapMulticastInfo = sapMulticastInfo;
    }

    @JsonProperty("enableStatus")
    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    @JsonProperty("poArp")
    public Arp getPoArp() {
        return poArp;
    }

    public void setPoArp(Arp poArp) {
        this.poArp = poArp;
    }

    @JsonProperty("deployStatus")
    public Integer getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(Integer deployStatus) {
        this.deployStatus = deployStatus;
    }

    @JsonProperty("poIsEvc")
    public Integer getPoIsEvc() {
        return poIsEvc;
    }

    public void setPoIsEvc(Integer poIsEvc) {
        this.poIsEvc = poIsEvc;
    }

    @JsonProperty("poSplitHorizon")
    public Integer getPoSplitHorizon() {
        return poSplitHorizon;
    }

    public void setPoSplitHorizon(Integer poSplitHorizon) {
        this.poSplitHorizon = poSplitHorizon;
    }

    @JsonProperty("poIgnoreAcState")
    public Integer getPoIgnoreAcState() {
        return poIgnoreAcState;
    }

    public void setPoIgnoreAcState(Integer poIgnoreAcState) {
        this.poIgnoreAcState = poIgnoreAcState;
    }

    @JsonProperty("poL2ProtocolTunnelList")
    public List<L2ProtocolTunnel> getPoL2ProtocolTunnelList() {
        return poL2ProtocolTunnelList;
    }

    public void setPoL2ProtocolTunnelList(List<L2ProtocolTunnel> poL2ProtocolTunnelList) {
        this.poL2ProtocolTunnelList = poL2ProtocolTunnelList;
    }

    @JsonProperty("poIfIPStatistic")
    public IfIPStatistic getPoIfIPStatistic() {
        return poIfIPStatistic;
    }

    /**
     * This is the only way for code outside the class to change the private poIfIPStatistic field.
     */
    public void setPoIfIPStatistic(IfIPStatistic poIfIPStatistic) {
        this.poIfIPStatistic = poIfIPStatistic;
    }
}

/*
 * Models one Ethernet interface to modify. It holds a UNI resource key; scalar settings such as
 * encapsulation, link type, peer type, port VLAN and priority; lists of mapping, stacking and
 * double-tag mapping VLAN entries; a name-value map for attributes without a field; and a change
 * mask. Only ctpKey has an initializer, an empty QAsnUniResID, so every other field stays null
 * until it is set. Instances are gathered in the ethifList of QAsnModiyEthernetIFRpt.
 */
package com.huawei.vmf.adapter.ifm.mo;

import java.util.List;
import java.util.Map;

/**
 * 描述：以太网接口。
 */
public class QAsnEthernetIf {

    /**
     * 参数说明：UNI标识ID
     * 取值范围：
     * 缺省值：
     */
    public QAsnUniResID ctpKey = new QAsnUniResID();

    /**
     * 参数说明：封装类型
     * 缺省值：无
     */

    private Integer encapType;


    /**
     * 参数说明：接口名
     * 取值范围：字符串1~31
     * 缺省值：无
     */

    private String ifName;


    /**
     * 参数说明：链路类型
     * 取值范围：见emMNS_LinkType
     * 缺省值：无
     */

    private Integer linkType;

    /**
     * 参数说明：对端设备是否为本厂商设备
     * 取值范围：见emMNS_Enable
     * 缺省值：无
     */

    private Integer peEthType;

    /**
     * 参数说明：默认VLANID（port vlan）
     * 取值范围：整型0~65535
     * 缺省值：无
     */

    private String vlanId;

    /**
     * 参数说明：外层优先级
     * 取值范围：见MNU_VlanIdAndPriority
     * 缺省值：无
     */
    private Integer poVlanIdPriority;

    /**
     * 参数说明：优先级类型
     * 取值范围：见emMNS_PriorityType
     * 缺省值：无
     */

    private Integer poPriorityMode;

    /**
     * 参数说明：Trunk类型Vlan集合
     * 取值范围：集合
     * 缺省值：无
     */

    private String poTrunkVlans;

    /**
     * 参数说明：以太网交换机使能
     * 取值范围：集合
     * 缺省值：无
     */

    private String poPortSwitch;
    /**
     * 参数说明：Vlan映射相关属性
     * 取值范围：集合
     * 缺省值：无
     */
    private List<QAsnMappingVlan> poMappingVlanList;

    /**
     * 参数说明：Vlan 叠加相关属性
     * 取值范围：集合
     * 缺省值：无
     */
    private List<QAsnStackingVlan> poStackingVlanList;

    /**
     * 参数说明：Vlan 双标签映射相关属性
     * 取值范围：集合
     * 缺省值：无
     */
    private List<QAsnDoubleMappingVlan> poDoubleMappingVlanList;

    /**
     * 参数说明：未纳入属性名描述集合
     * 取值范围：集合
     * 缺省值：无
     */
    private Map<String, String> poAttrNVSList;
    /**
     * 参数说明：掩码集，值为1时表示对应的字段属性会被修改，反之则不修改
     * 取值范围：1~0xFFFFFFFFFFFFFFFF
     * 缺省值：无
     */
    private Long mask;

    /**
     * Until it is replaced, this returns the key created with the object, so
     * getCtpKey().setNeID(...) works on a new instance without calling setCtpKey first.
     */
    public QAsnUniResID getCtpKey() {
        return ctpKey;
    }

    /**
     * Passing null replaces the default key, and getCtpKey then returns null.
     */
    public void setCtpKey(QAsnUniResID ctpKey) {
        this.ctpKey = ctpKey;
    }

    /**
     * This returns null when the value was never set, because encapType is an Integer with no
     * initializer. Unboxing that null to int throws a NullPointerException.
     */
    public Integer getEncapType() {
        return encapType;
    }

    public void setEncapType(Integer encapType) {
        this.encapType = encapType;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public Integer getPeEthType() {
        return peEthType;
    }

    public void setPeEthType(Integer peEthType) {
        this.peEthType = peEthType;
    }

    /**
     * The VLAN ID is returned as the raw string it was set to. Nothing here parses it or checks it
     * against the documented range of 0 to 65535.
     */
    public String getVlanId() {
        return this.vlanId;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    public Integer getPoVlanIdPriority() {
        return poVlanIdPriority;
    }

    public void setPoVlanIdPriority(Integer poVlanIdPriority) {
        this.poVlanIdPriority = poVlanIdPriority;
    }

    public Integer getPoPriorityMode() {
        return poPriorityMode;
    }

    public void setPoPriorityMode(Integer poPriorityMode) {
        this.poPriorityMode = poPriorityMode;
    }

    public String getPoTrunkVlans() {
        return poTrunkVlans;
    }

    public void setPoTrunkVlans(String poTrunkVlans) {
        this.poTrunkVlans = poTrunkVlans;
    }

    public String getPoPortSwitch() {
        return poPortSwitch;
    }

    public void setPoPortSwitch(String poPortSwitch) {
        this.poPortSwitch = poPortSwitch;
    }

    /**
     * This returns the stored list itself, not a copy, so entries the caller adds or removes
     * change this interface. It is null until set.
     */
    public List<QAsnMappingVlan> getPoMappingVlanList() {
        return poMappingVlanList;
    }

    public void setPoMappingVlanList(List<QAsnMappingVlan> poMappingVlanList) {
        this.poMappingVlanList = poMappingVlanList;
    }

    public List<QAsnStackingVlan> getPoStackingVlanList() {
        return poStackingVlanList;
    }

    public void setPoStackingVlanList(List<QAsnStackingVlan> poStackingVlanList) {
        this.poStackingVlanList = poStackingVlanList;
    }

    /**
     * Like the other list getters, this hands out the live list, or null when it was never set.
     */
    public List<QAsnDoubleMappingVlan> getPoDoubleMappingVlanList() {
        return poDoubleMappingVlanList;
    }

    public void setPoDoubleMappingVlanList(List<QAsnDoubleMappingVlan> poDoubleMappingVlanList) {
        this.poDoubleMappingVlanList = poDoubleMappingVlanList;
    }

    /**
     * Attributes that have no dedicated field go into this map as name-value string pairs. It is
     * null until set.
     */
    public Map<String, String> getPoAttrNVSList() {
        return poAttrNVSList;
    }

    public void setPoAttrNVSList(Map<String, String> poAttrNVSList) {
        this.poAttrNVSList = poAttrNVSList;
    }

    /**
     * This returns null when no mask was set. As a signed Java long, the documented upper bound
     * 0xFFFFFFFFFFFFFFFF is -1, with all 64 bits set.
     */
    public Long getMask() {
        return mask;
    }

    /**
     * No setter in this class touches the mask. After changing a field, the matching bit has to be
     * set here separately for the change to be marked.
     */
    public void setMask(Long mask) {
        this.mask = mask;
    }
}

/*
 * Holds the attributes of one device interface as plain mutable properties, with a getter and a
 * setter for each and no other logic. Every field is a boxed or reference type, so an attribute
 * that was never supplied stays null and stays distinct from zero or false. Scalar attributes such
 * as the MTUs and statuses are Integers, but bandwidth is kept as a String. Two attributes are
 * nested objects: ethPortInfo holds one EthPortInfo, and trunkMemberIfs holds TrunkMemberIfInfo
 * entries.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.Collection;

public class InterfaceInfo {
    /**
     * Identity fields come first: devId, ifFdn, ifName and ifId. Each is null until set.
     */
    private Integer devId;

    private String ifFdn;

    private String ifName;

    private String ifId;

    /**
     * workMode and the status and statistic fields are Integer codes. No range or meaning is
     * checked here.
     */
    private Integer workMode;
    private String description;
    private Integer mtu;
    private Integer ipv6Mtu;
    /**
     * bandwidth is a String, unlike the numeric MTU fields, so any parsing is left to whoever
     * reads it.
     */
    private String bandwidth;
    private Integer adminStatus;
    private Integer operStatus;
    private String macAddress;
    /**
     * A Boolean has three states: true, false, and null when the value was not supplied.
     */
    private Boolean l2ModeEnable;
    private Integer statisticEnable;
    private Integer statisticMode;
    /**
     * Null until set; nothing creates it by default.
     */
    private EthPortInfo ethPortInfo;

    /**
     * Starts null rather than as an empty collection, so callers must null-check before iterating.
     */
    private Collection<TrunkMemberIfInfo> trunkMemberIfs;

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public String getIfFdn() {
        return ifFdn;
    }

    public void setIfFdn(String ifFdn) {
        this.ifFdn = ifFdn;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfId() {
        return ifId;
    }

    public void setIfId(String ifId) {
        this.ifId = ifId;
    }

    public Integer getWorkMode() {
        return workMode;
    }

    public void setWorkMode(Integer workMode) {
        this.workMode = workMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public Integer getIpv6Mtu() {
        return ipv6Mtu;
    }

    public void setIpv6Mtu(Integer ipv6Mtu) {
        this.ipv6Mtu = ipv6Mtu;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Integer getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    public Integer getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(Integer operStatus) {
        this.operStatus = operStatus;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Boolean getL2ModeEnable() {
        return l2ModeEnable;
    }

    public void setL2ModeEnable(Boolean l2ModeEnable) {
        this.l2ModeEnable = l2ModeEnable;
    }

    public Integer getStatisticEnable() {
        return statisticEnable;
    }

    public void setStatisticEnable(Integer statisticEnable) {
        this.statisticEnable = statisticEnable;
    }

    public Integer getStatisticMode() {
        return statisticMode;
    }

    public void setStatisticMode(Integer statisticMode) {
        this.statisticMode = statisticMode;
    }

    public EthPortInfo getEthPortInfo() {
        return ethPortInfo;
    }

    public void setEthPortInfo(EthPortInfo ethPortInfo) {
        this.ethPortInfo = ethPortInfo;
    }

    public Collection<TrunkMemberIfInfo> getTrunkMemberIfs() {
        return trunkMemberIfs;
    }

    /**
     * Keeps the caller's collection reference, so later changes the caller makes to that
     * collection show through here.
     */
    public void setTrunkMemberIfs(Collection<TrunkMemberIfInfo> trunkMemberIfs) {
        this.trunkMemberIfs = trunkMemberIfs;
    }
}

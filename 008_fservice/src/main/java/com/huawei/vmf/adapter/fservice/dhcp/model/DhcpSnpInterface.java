/*
 * Per-interface DHCP snooping switches: snooping enable, trusted-server mark, MAC, binding, ARP
 * and IP checks, alarm flags and a maximum user count, as a deployable DHCP-feature object.
 * Equality and hashing use the superclass identity plus ifName only, so two objects for the same
 * interface compare equal whatever their flags. toString likewise shows only the device id, VR id,
 * interface name and deploy status, so flag values never appear in its output. The string
 * constants name each field for property-based access.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpSnpInterface extends DeployableMO {
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";

    public static final String DHCP_SNP_ENABLE = "dhcpSnpEnable";

    public static final String DHCP_SNP_IF_TRUST_ENABLE = "dhcpSnpIfTrustEnable";

    public static final String CHECK_MAC_ENABLE = "checkMacEnable";

    public static final String CHECK_USER_BIND_ENABLE = "checkUserBindEnable";

    public static final String CHECK_ARP_ENABLE = "checkArpEnable";

    public static final String CHECK_IP_ENABLE = "checkIpEnable";

    public static final String ALARM_IP_ENABLE = "alarmIpEnable";

    public static final String ALARM_MAC_ENABLE = "alarmMacEnable";

    /**
     * The value is "dhcpSnpIntfMaxUserNum", matching the field name rather than the constant's
     * spelling.
     */
    public static final String DHCP_SNP_IF_MAX_USER_NUM = "dhcpSnpIntfMaxUserNum";

    public static final String ALARM_ARP_ENABLE = "alarmArpEnable";

    // 接口名
    private String ifName;

    // 接口上是否使能DHCP Snooping
    private Boolean dhcpSnpEnable;

    // 接口上DHCP Server是否为信任Server
    private Boolean dhcpSnpIfTrustEnable;

    // 报文二层源mac与DHCPCHADDR是否一致校验
    private Boolean checkMacEnable;

    // 报文二层源mac ，检查是否和绑定表中MAC地址一致
    private Boolean checkUserBindEnable;

    // 是否安全ARP
    private Boolean checkArpEnable;

    // 是否检查IP
    private Boolean checkIpEnable;

    /**
     * Alarm flag for the IP check, kept apart from checkIpEnable; each is set through its own
     * setter.
     */
    private Boolean alarmIpEnable;

    // 接口上是否告警
    private Boolean alarmMacEnable;

    // 每个接口上的最大用户数
    private Integer dhcpSnpIntfMaxUserNum;

    // 是否告警ARP
    private Boolean alarmArpEnable;

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    /**
     * Every flag is a Boolean wrapper, so an unset flag stays null rather than false, and a caller
     * unboxing it to boolean gets a NullPointerException.
     */
    public void setDhcpSnpEnable(Boolean dhcpSnpEnable) {
        this.dhcpSnpEnable = dhcpSnpEnable;
    }
    
    public Boolean getDhcpSnpEnable() {
        return dhcpSnpEnable;
    }
    
    public void setDhcpSnpIfTrustEnable(Boolean dhcpSnpIfTrustEnable) {
        this.dhcpSnpIfTrustEnable = dhcpSnpIfTrustEnable;
    }
    
    public Boolean getDhcpSnpIfTrustEnable() {
        return dhcpSnpIfTrustEnable;
    }
    
    public void setCheckMacEnable(Boolean checkMacEnable) {
        this.checkMacEnable = checkMacEnable;
    }
    
    public Boolean getCheckMacEnable() {
        return checkMacEnable;
    }
    
    public void setCheckUserBindEnable(Boolean checkUserBindEnable) {
        this.checkUserBindEnable = checkUserBindEnable;
    }
    
    public Boolean getCheckUserBindEnable() {
        return checkUserBindEnable;
    }
    
    public void setCheckArpEnable(Boolean checkArpEnable) {
        this.checkArpEnable = checkArpEnable;
    }
    
    public Boolean getCheckArpEnable() {
        return checkArpEnable;
    }
    
    /**
     * Despite the parameter name alarmCheckIpEnable, this writes checkIpEnable and leaves
     * alarmIpEnable unchanged.
     */
    public void setCheckIpEnable(Boolean alarmCheckIpEnable) {
        this.checkIpEnable = alarmCheckIpEnable;
    }
    
    public Boolean getCheckIpEnable() {
        return checkIpEnable;
    }
    
    public void setAlarmIpEnable(Boolean alarmIpEnable) {
        this.alarmIpEnable = alarmIpEnable;
    }
    
    public Boolean getAlarmIpEnable() {
        return alarmIpEnable;
    }
    
    public void setAlarmMacEnable(Boolean alarmMacEnable) {
        this.alarmMacEnable = alarmMacEnable;
    }
    
    public Boolean getAlarmMacEnable() {
        return alarmMacEnable;
    }
    
    /**
     * Stored as given, with no range check; null and negative values are accepted.
     */
    public void setDhcpSnpIntfMaxUserNum(Integer maxUserNum) {
        this.dhcpSnpIntfMaxUserNum = maxUserNum;
    }
    
    public Integer getDhcpSnpIntfMaxUserNum() {
        return dhcpSnpIntfMaxUserNum;
    }
    
    public void setAlarmArpEnable(Boolean alarmArpEnable) {
        this.alarmArpEnable = alarmArpEnable;
    }
    
    public Boolean getAlarmArpEnable() {
        return alarmArpEnable;
    }
    
    @Override
    public String toString() {
        return "DhcpSnpInterface [getDevID()=" + getDevID() + ", getVrID()=" + getVrID() + ", ifName=" + ifName
               + ", deployStatus=" + getDeployStatus() + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only ifName is mixed into the superclass hash, matching equals; a null ifName adds 0.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a DhcpSnpInterface even with
        // the same interface name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DhcpSnpInterface other = (DhcpSnpInterface) obj;
        // Two objects with null ifName are equal here, because Objects.equals treats two nulls as
        // equal.
        return Objects.equals(ifName, other.ifName);
    }
}

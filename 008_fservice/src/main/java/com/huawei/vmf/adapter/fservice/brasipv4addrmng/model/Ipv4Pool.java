/*
 * Models one IPv4 address pool for the BRASIPV4ADDRMNG feature. It carries gateway and mask, VPN
 * instance, DHCP server group, retry and interval values, lock state, and nested collections of
 * Section, DnsServer and ExcludeAddress objects. The pool name is lowercased on the way in and
 * again on the way out, and alone, beside the parent's fields, decides equality and hash, so names
 * differing only in case identify the same pool. Nested collections are either replaced through
 * setters or grown through the add methods, which create an ArrayList on first use.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Each key constant holds the exact name of its field, including the spelling shared by
 * EXCLUDE_ADDRESSS and its field.
 */
public class Ipv4Pool extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池名称 */
    public static final String POOL_NAME = "poolName";

    /** 地址池类型 */
    public static final String POOL_TYPE = "poolType";

    /** RUI类型 */
    public static final String RUI_TYPE = "ruiType";

    /** 地址重叠类型 */
    public static final String OVERLAP_TYPE = "overlapType";

    /** 网关地址 */
    public static final String GATE_IP = "gateIp";

    /** 子网掩码 */
    public static final String GATE_MASK = "gateMask";

    /** VPN实例名称 */
    public static final String VPN_INSTANCE = "vpnInstance";

    /** DHCP服务器组名称 */
    public static final String DHCP_SERVER_GROUP = "dhcpServerGroup";

    /** 网段列表 */
    public static final String SECTIONS = "sections";

    /** DNS服务器列表 */
    public static final String DNS_SERVERS = "dnsServers";

    /** 重传次数 */
    public static final String RETRANSMIT_VALUE = "retransmitValue";

    /** 间隔天数 */
    public static final String INTERVAL_DAY = "intervalDay";

    /** 间隔小时数 */
    public static final String INTERVAL_HOUR = "intervalHour";

    /** 间隔分钟数 */
    public static final String INTERVAL_MINUTE = "intervalMinute";

    /** UP标识 */
    public static final String UP_ID = "upId";

    /** 排除地址列表 */
    public static final String EXCLUDE_ADDRESSS = "excludeAddresss";

    /** DAP地址池 */
    public static final String DAP_POOL_NAME = "dapPoolName";

    /** 锁定状态 */
    public static final String LOCK_TYPE = "lockType";

    /** 地址池名称，统一存为小写 */
    private String poolName;

    /** 地址池类型 */
    private Integer poolType;

    /** RUI类型 */
    private Boolean ruiType;

    /** 地址重叠类型 */
    private Boolean overlapType;

    /** 网关地址 */
    private String gateIp;

    /** 子网掩码 */
    private String gateMask;

    /** VPN实例名称 */
    private String vpnInstance;

    /** DHCP服务器组名称 */
    private String dhcpServerGroup;

    /** 网段列表 */
    private Collection<Section> sections;

    /** DNS服务器列表 */
    private Collection<DnsServer> dnsServers;

    /** 重传次数 */
    private Integer retransmitValue;

    /** 间隔天数 */
    private Integer intervalDay;

    /** 间隔小时数 */
    private Integer intervalHour;

    /** 间隔分钟数 */
    private Integer intervalMinute;

    /** UP标识 */
    private Integer upId;

    /** 排除地址列表 */
    private Collection<ExcludeAddress> excludeAddresss;

    /** DAP地址池 */
    private String dapPoolName;

    /** 锁定状态 */
    private Integer lockType;

    public String getPoolName() {
        // Lowercasing again on read is a no-op for any value written by the setter. A null name is
        // returned as null.
        return poolName != null ? poolName.toLowerCase(Locale.US) : poolName;
    }

    public void setPoolName(String poolName) {
        // Locale.US fixes the case rules so the stored name does not depend on the JVM default
        // locale. Under a Turkish default, "POOL_I" would lower to a dotless i and stop matching
        // "pool_i". Example: "Pool_A" is stored as "pool_a".
        this.poolName = poolName != null ? poolName.toLowerCase(Locale.US) : poolName;
    }

    public Integer getPoolType() {
        return poolType;
    }

    public void setPoolType(Integer poolType) {
        this.poolType = poolType;
    }

    public Boolean getRuiType() {
        return ruiType;
    }

    public void setRuiType(Boolean ruiType) {
        this.ruiType = ruiType;
    }

    public Boolean getOverlapType() {
        return overlapType;
    }

    public void setOverlapType(Boolean overlapType) {
        this.overlapType = overlapType;
    }

    public String getGateIp() {
        return gateIp;
    }

    public void setGateIp(String gateIp) {
        this.gateIp = gateIp;
    }

    public String getGateMask() {
        return gateMask;
    }

    public void setGateMask(String gateMask) {
        this.gateMask = gateMask;
    }

    public String getVpnInstance() {
        return vpnInstance;
    }

    public void setVpnInstance(String vpnInstance) {
        this.vpnInstance = vpnInstance;
    }

    public String getDhcpServerGroup() {
        return dhcpServerGroup;
    }

    public void setDhcpServerGroup(String dhcpServerGroup) {
        this.dhcpServerGroup = dhcpServerGroup;
    }

    public Collection<Section> getSections() {
        return sections;
    }

    /**
     * The reference is stored as given, so later addSections calls append into this same
     * collection, which must accept additions.
     */
    public void setSections(Collection<Section> sections) {
        this.sections = sections;
    }

    /**
     * A null or empty argument is ignored and leaves the field untouched, possibly still null.
     * Otherwise all elements are appended in order with duplicates kept; adding the same
     * collection twice doubles its entries.
     */
    public void addSections(Collection<Section> sections) {
        if(CollectionUtils.isEmpty(sections)) {
            return;
        }
        if(null == this.sections) {
            this.sections = new ArrayList<Section>();
        }
        this.sections.addAll(sections);
    }

    public Collection<DnsServer> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(Collection<DnsServer> dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * Follows the same contract as addSections: ignored on null or empty input, creates an
     * ArrayList lazily, and appends everything without removing duplicates.
     */
    public void addDnsServers(Collection<DnsServer> dnsServers) {
        if(CollectionUtils.isEmpty(dnsServers)) {
            return;
        }
        if(null == this.dnsServers) {
            this.dnsServers = new ArrayList<DnsServer>();
        }
        this.dnsServers.addAll(dnsServers);
    }

    public Integer getRetransmitValue() {
        return retransmitValue;
    }

    public void setRetransmitValue(Integer retransmitValue) {
        this.retransmitValue = retransmitValue;
    }

    public Integer getIntervalDay() {
        return intervalDay;
    }

    /**
     * intervalDay, intervalHour and intervalMinute are stored as three separate nullable Integers.
     * Nothing here combines them into one duration or checks their ranges.
     */
    public void setIntervalDay(Integer intervalDay) {
        this.intervalDay = intervalDay;
    }

    public Integer getIntervalHour() {
        return intervalHour;
    }

    public void setIntervalHour(Integer intervalHour) {
        this.intervalHour = intervalHour;
    }

    public Integer getIntervalMinute() {
        return intervalMinute;
    }

    public void setIntervalMinute(Integer intervalMinute) {
        this.intervalMinute = intervalMinute;
    }

    public Integer getUpId() {
        return upId;
    }

    public void setUpId(Integer upId) {
        this.upId = upId;
    }

    public Collection<ExcludeAddress> getExcludeAddresss() {
        return excludeAddresss;
    }

    public void setExcludeAddresss(Collection<ExcludeAddress> excludeAddresss) {
        this.excludeAddresss = excludeAddresss;
    }

    /**
     * Follows the same contract as addSections for excluded ranges, appending into whatever
     * collection the setter stored.
     */
    public void addExcludeAddresss(Collection<ExcludeAddress> excludeAddresss) {
        if(CollectionUtils.isEmpty(excludeAddresss)) {
            return;
        }
        if(null == this.excludeAddresss) {
            this.excludeAddresss = new ArrayList<ExcludeAddress>();
        }
        this.excludeAddresss.addAll(excludeAddresss);
    }

    public String getDapPoolName() {
        return dapPoolName;
    }

    public void setDapPoolName(String dapPoolName) {
        this.dapPoolName = dapPoolName;
    }

    public Integer getLockType() {
        return lockType;
    }

    /**
     * Any Integer is accepted. LOCK_TYPE_ENUM below lists 0, 1 and 2, but nothing here checks
     * lockType against them.
     */
    public void setLockType(Integer lockType) {
        this.lockType = lockType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        // Only the lowercase name adds to the parent's hash, so "POOL_A" and "pool_a" pools hash
        // alike, consistent with equals. Changing the name after the object is placed in a
        // hash-based collection leaves it in the wrong bucket.
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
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
        // The exact class check keeps subclass instances from equaling this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv4Pool other = (Ipv4Pool) obj;
        // Compares the stored lowercase names, with null matching only null.
        return Objects.equals(this.poolName, other.poolName);
    }

    /** 地址池类型取值 */
    public static final class POOL_TYPE_ENUM {

        /**
         * The pool types are boxed Integer constants 0, 1 and 2, not a Java enum, and setPoolType
         * takes any Integer. Compare poolType with equals, since == on Integer compares
         * references.
         */
        private static final long serialVersionUID = 1L;

        /** 本地 */
        public static final Integer LOCAL = 0;

        /** 远程 */
        public static final Integer REMOTE = 1;

        /** 动态 */
        public static final Integer DYNAMIC = 2;

    }

    /** 地址池锁定状态 */
    public static final class LOCK_TYPE_ENUM {
        /** 不锁定 */
        public static final Integer NONE = 0;

        /** 锁定 */
        public static final Integer LOCK = 1;

        /** 锁定并排空 */
        public static final Integer LOCK_DRAIN = 2;
    }


    /**
     * Lists the inherited getDevID and getVrID values and most fields. Nested collections print
     * through their own toString, so Section and DnsServer entries expand via their overrides, and
     * a null collection prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Ipv4Pool [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", poolName=");
        // The field is appended directly; it is already lowercase when it was set through
        // setPoolName.
        builder.append(poolName);
        builder.append(", poolType=");
        builder.append(poolType);
        builder.append(", ruiType=");
        builder.append(ruiType);
        builder.append(", overlapType=");
        builder.append(overlapType);
        builder.append(", gateIp=");
        builder.append(gateIp);
        builder.append(", gateMask=");
        builder.append(gateMask);
        builder.append(", vpnInstance=");
        builder.append(vpnInstance);
        builder.append(", dhcpServerGroup=");
        builder.append(dhcpServerGroup);
        builder.append(", sections=");
        builder.append(sections);
        builder.append(", dnsServers=");
        builder.append(dnsServers);
        builder.append(", retransmitValue=");
        builder.append(retransmitValue);
        builder.append(", intervalDay=");
        builder.append(intervalDay);
        builder.append(", intervalHour=");
        builder.append(intervalHour);
        builder.append(", intervalMinute=");
        builder.append(intervalMinute);
        builder.append(", upId=");
        builder.append(upId);
        builder.append(", excludeAddresss=");
        builder.append(excludeAddresss);
        builder.append("]");
        return builder.toString();
    }

}

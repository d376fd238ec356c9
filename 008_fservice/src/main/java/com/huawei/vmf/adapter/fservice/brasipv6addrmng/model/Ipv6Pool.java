/*
 * Models one configured IPv6 address pool as a VmfMO: its name, a numeric type, a Boolean ruiType,
 * and the names of a prefix pool, a DHCPv6 server group and two DNS servers. Each field is paired
 * with a string constant holding its name. The accessors only store and return values. Identity
 * rests on the superclass state plus poolName, so the other settings can change without changing
 * which pool an object stands for. POOL_TYPE_ENUM holds integer constants for pool types.
 */
package com.huawei.vmf.adapter.fservice.brasipv6addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IPv6地址池表用来配置IPv6地址池，节点包含地址池的名称和地址池的类型
 */
public class Ipv6Pool extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * IPv6地址池名称
     * 
     * @see 英文名称：poolName
     */
    public static final String POOL_NAME = "poolName";

    /**
     * 地址池类型
     * 
     * @see 英文名称：poolType
     */
    public static final String POOL_TYPE = "poolType";

    /**
     * 地址池RUI＿TYPE类型
     * 
     * @see 英文名称：ruiType
     */
    public static final String RUI_TYPE = "ruiType";

    /**
     * 前缀池名称
     * 
     * @see 英文名称：prefixName
     */
    public static final String PREFIX_NAME = "prefixName";

    /**
     * dhcpv6服务器组名称
     * 
     * @see 英文名称：dhcpv6ServerGroup
     */
    public static final String DHCPV6_SERVER_GROUP = "dhcpv6ServerGroup";

    /**
     * 主DNS
     * 
     * @see 英文名称：dnsServerAddress
     */
    public static final String DNS_SERVER_ADDRESS = "dnsServerAddress";

    /**
     * 备DNS
     * 
     * @see 英文名称：dnsServerAddress2
     */
    public static final String DNS_SERVER_ADDRESS2 = "dnsServerAddress2";

    private String poolName;

    /**
     * setPoolType stores any Integer, null included. Nothing here checks the value against the
     * POOL_TYPE_ENUM constants.
     */
    private Integer poolType;

    /**
     * Boxed, so it has three states: true, false, and null when never set. A caller that unboxes
     * it must handle null first.
     */
    private Boolean ruiType;

    /**
     * Only names a prefix pool. No Ipv6Prefix object is held or looked up here.
     */
    private String prefixName;

    private String dhcpv6ServerGroup;

    private String dnsServerAddress;

    private String dnsServerAddress2;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public Integer getPoolType() {
        return poolType;
    }

    public Boolean getRuiType() {
        return ruiType;
    }

    public void setRuiType(Boolean ruiType) {
        this.ruiType = ruiType;
    }

    public void setPoolType(Integer poolType) {
        this.poolType = poolType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6ADDRMNG;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public String getDhcpv6ServerGroup() {
        return dhcpv6ServerGroup;
    }

    public void setDhcpv6ServerGroup(String dhcpv6ServerGroup) {
        this.dhcpv6ServerGroup = dhcpv6ServerGroup;
    }

    public String getDnsServerAddress() {
        return dnsServerAddress;
    }

    public void setDnsServerAddress(String dnsServerAddress) {
        this.dnsServerAddress = dnsServerAddress;
    }

    public String getDnsServerAddress2() {
        return dnsServerAddress2;
    }

    public void setDnsServerAddress2(String dnsServerAddress2) {
        this.dnsServerAddress2 = dnsServerAddress2;
    }

    @Override
    public int hashCode() {
        // Adds only poolName to the superclass hash, matching equals. A null name contributes 0,
        // so with superclass hash h the result is 31h.
        final int prime = 31;
        int result = super.hashCode();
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
        // An exact class match keeps subclass instances from comparing equal to a plain Ipv6Pool.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv6Pool other = (Ipv6Pool) obj;
        // All other settings are ignored. Two objects for the same pool name with different DNS,
        // type or prefix values are equal, provided their superclass state also matches.
        return Objects.equals(poolName, other.poolName);
    }

    /**
     * 地址池类型枚举
     */
    public static final class POOL_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 本地地址池
         */
        public static final Integer LOCAL = 0;

        /**
         * 本地PD池
         */
        public static final Integer DELEGATION = 1;

        /**
         * 远端池
         */
        public static final Integer REMOTE = 2;

        /**
         * relay池
         */
        public static final Integer RELAY = 3;

    }
}

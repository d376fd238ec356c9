/*
 * Models one IPv6 prefix entry as a VmfMO: its name and numeric type, the prefix string, a
 * delegation prefix length, a VPN instance, a link address, four Boolean switches and an upId
 * index. Each field is matched by a string constant holding its name. The accessors store and
 * return values without any checks. Identity rests on the superclass state plus prefixName alone.
 * PREFIX_TYPE_ENUM holds integer constants for the prefix type.
 */
package com.huawei.vmf.adapter.fservice.brasipv6addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IPv6前缀表表征前缀池与下面的前缀之间的关系，节点包含前缀名、前缀地址、前缀长度和所属VPN实例等信息
 */
public class Ipv6Prefix extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Ipv6前缀名
     * 
     * @see 英文名称：prefixName
     */
    public static final String PREFIX_NAME = "prefixName";

    /**
     * IPv6前缀类型
     * 
     * @see 英文名称：prefixType
     */
    public static final String PREFIX_TYPE = "prefixType";

    /**
     * IPv6前缀
     * 
     * @see 英文名称：prefix
     */
    public static final String PREFIX = "prefix";

    /**
     * IPv6前缀长度
     * 
     * @see 英文名称：delegationPrefixLength
     */
    public static final String DELEGATION_PREFIX_LENGTH = "delegationPrefixLength";

    /**
     * VPN实例名称
     * 
     * @see 英文名称：vpnInstance
     */
    public static final String VPN_INSTANCE = "vpnInstance";

    /**
     * 前缀的链路地址
     * 
     * @see 英文名称：linkAddress
     */
    public static final String LINK_ADDRESS = "linkAddress";

    /**
     * SLAAC地址仅用于不共享
     * 
     * @see 英文名称：slaacUnshareOnlyEnable
     */
    public static final String SLAAC_UNSHARE_ONLY_ENABLE = "slaacUnshareOnlyEnable";

    /**
     * PD通道仅用于不共享
     * 
     * @see 英文名称：pdUnshareOnlyEnable
     */
    public static final String PD_UNSHARE_ONLY_ENABLE = "pdUnshareOnlyEnable";

    /**
     * 前缀锁定
     * 
     * @see 英文名称：lockenable
     */
    public static final String LOCKENABLE = "lockenable";

    /**
     * DHCPv6 only开关
     * 
     * @see 英文名称：dhcpv6OnlyEnable
     */
    public static final String DHCPV6_ONLY_ENABLE = "dhcpv6OnlyEnable";

    /**
     * UP配置索引
     * 
     * @see 英文名称：upId
     */
    public static final String UP_ID = "upId";

    private String prefixName;

    /**
     * Stored as given and may be null. Nothing here checks it against the PREFIX_TYPE_ENUM
     * constants.
     */
    private Integer prefixType;

    /**
     * Kept as text and never parsed. Neither its format nor its agreement with
     * delegationPrefixLength is checked here.
     */
    private String prefix;

    /**
     * Held separately from prefix. Because it is an Integer, null means it was never set, not a
     * length of zero.
     */
    private Integer delegationPrefixLength;

    private String vpnInstance;

    private String linkAddress;

    /**
     * Each of the four switches is a Boolean with three states. A caller reading one must handle
     * null before unboxing, or it gets a NullPointerException.
     */
    private Boolean slaacUnshareOnlyEnable;

    private Boolean pdUnshareOnlyEnable;

    private Boolean lockenable;

    private Boolean dhcpv6OnlyEnable;

    /**
     * A numeric index only; no object for it is referenced here.
     */
    private Integer upId;

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public Integer getPrefixType() {
        return prefixType;
    }

    public void setPrefixType(Integer prefixType) {
        this.prefixType = prefixType;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Integer getDelegationPrefixLength() {
        return delegationPrefixLength;
    }

    public void setDelegationPrefixLength(Integer delegationPrefixLength) {
        this.delegationPrefixLength = delegationPrefixLength;
    }

    public String getVpnInstance() {
        return vpnInstance;
    }

    public void setVpnInstance(String vpnInstance) {
        this.vpnInstance = vpnInstance;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public Boolean getSlaacUnshareOnlyEnable() {
        return slaacUnshareOnlyEnable;
    }

    public void setSlaacUnshareOnlyEnable(Boolean slaacUnshareOnlyEnable) {
        this.slaacUnshareOnlyEnable = slaacUnshareOnlyEnable;
    }

    public Boolean getPdUnshareOnlyEnable() {
        return pdUnshareOnlyEnable;
    }

    public void setPdUnshareOnlyEnable(Boolean pdUnshareOnlyEnable) {
        this.pdUnshareOnlyEnable = pdUnshareOnlyEnable;
    }

    public Boolean getLockenable() {
        return lockenable;
    }

    public void setLockenable(Boolean lockenable) {
        this.lockenable = lockenable;
    }

    public Boolean getDhcpv6OnlyEnable() {
        return dhcpv6OnlyEnable;
    }

    public void setDhcpv6OnlyEnable(Boolean dhcpv6OnlyEnable) {
        this.dhcpv6OnlyEnable = dhcpv6OnlyEnable;
    }

    public Integer getUpId() {
        return upId;
    }

    public void setUpId(Integer upId) {
        this.upId = upId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV6ADDRMNG;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by adding just prefixName to the superclass hash. With superclass hash h
        // and prefixName null the result is 31h; a non-null name adds its String hash instead of
        // 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((prefixName == null) ? 0 : prefixName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison gates everything, so its state must match before prefixName is
        // looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so a subclass never equals a plain
        // Ipv6Prefix.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv6Prefix other = (Ipv6Prefix) obj;

        // The prefix, length, VPN and switch values are ignored. Two objects with one prefixName
        // but different prefixes compare equal, and a HashSet keeps only one of them if their
        // superclass state also matches.
        return Objects.equals(prefixName, other.prefixName);
    }

    /**
     * IPv6前缀类型枚举
     */
    public static final class PREFIX_TYPE_ENUM {

        /**
         * local前缀
         */
        public static final Integer LOCAL = 0;

        /**
         * 委派前缀
         */
        public static final Integer DELEGATION = 1;

        /**
         * 远端前缀
         */
        public static final Integer REMOTE = 2;

    }
}

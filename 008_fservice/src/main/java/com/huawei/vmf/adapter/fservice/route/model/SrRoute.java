/*
 * Models one static route for the STATICRT feature as a deployable managed object: VPN instance,
 * address family, topology, destination prefix and mask, outgoing interface, destination VPN and
 * next hop, plus optional preference, tag, label, description and flags. The prefix and next-hop
 * setters pass IPv6 input through IpAddressUtil.transitIPv6Addr and upper-case the result, storing
 * other values as given. equals compares the parent and eight route fields as stored, while
 * hashCode hashes the prefix after passing it through the address utility chosen by afType and
 * maskLength. toString prints the identifying fields plus the label.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 功能描述: SR路由MT
 */
public class SrRoute extends DeployableMO {

    private static final long serialVersionUID = 1L;

    // VPN实例名称
    public static final String VRF_NAME = "vrfName";

    // 地址类型
    public static final String AF_TYPE = "afType";

    // 拓扑名称
    public static final String TOPOLOGY_NAME = "topologyName";

    // 目的IP
    public static final String PREFIX = "prefix";

    //目的VPN
    public static final String DEST_VRF_NAME = "destVrfName";

    // 掩码长度
    public static final String MASK_LENGTH = "maskLength";

    // 静态路由出局接口
    public static final String IF_NAME = "ifName";

    // 下一跳地址
    public static final String NEXTHOP = "nexthop";

    // 优选标记
    public static final String PREFERENCE = "preference";

    // 路由Tag属性
    public static final String TAG = "tag";

    // 路由描述信息
    public static final String DESCRIPTION = "description";

    /**
     * This and the other string constants are the property names of the matching fields, not
     * values.
     */
    public static final String IS_INHERIT_COST = "isInheritCost";

    public static final String TUNNEL_GROUP_ENABLE = "tunnelGroupEnable";

    /**
     * Integer codes for tunnel group state, whereas the tunnelGroupEnable field itself is a
     * Boolean.
     */
    public static final int TUNNEL_GRP_DISABLE = 0;

    public static final int TUNNEL_GRP_ENABLE = 1;

    public static final String IS_STATIC_VPN_PEER = "isStaticVpnPeer";

    public static final String SESSIONNAME = "sessionName";

    /**
     * 共享地址类型枚举
     */
    public static final class AF_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * hashCode branches on exactly these two codes; any other afType, or null, hashes the
         * prefix as stored. Topology.AF_TYPE_ENUM uses 0 and 1 for the same families, so the two
         * sets of codes must not be mixed.
         */
        public  static final Integer IPV4UNICAST = 1; // ipv4

        public  static final Integer IPV6UNICAST = 2; // ipv6
    }

    /**
     * 静态路由类型枚举
     */
    public static final class STATICROUTE_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        // 下一跳
        public static final Integer STATIC_OUT_IF_TYPE_NEXTHOP = 1;

        // 出口
        public static final Integer STATIC_OUT_IF_TYPE_PEER = 2;
    }

    // VPN实例名称
    private String vrfName;

    // 地址类型
    private Integer afType;

    // 拓扑名称
    private String topologyName;

    // 目的IP
    private String prefix;

    // 掩码长度
    private Long maskLength;

    // 静态路由出局接口
    private String ifName;

    // 下一跳地址
    private String nexthop;

    // 优选标记
    private Long preference;

    // 路由Tag属性
    private Long tag;

    // 路由描述信息
    private String description;

    /**
     * isInheritCost and the other flags, along with preference, tag, description, sessionName,
     * label and isPermanent, take no part in equals or hashCode, so two routes differing only in
     * them are equal.
     */
    private Boolean isInheritCost;

    private Boolean tunnelGroupEnable;

    private Boolean isStaticVpnPeer;

    private String destVrfName;

    private String sessionName;

    // 标签值
    public static final String LABEL = "label";

    /**
     * label appears in toString but not in equals or hashCode.
     */
    private Long label;

    public static final String IS_PERMANENT = "isPermanent";

    private Boolean isPermanent;

    /**
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the destVrfName
     */
    public String getDestVrfName() {
        return destVrfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.STATICRT;
    }

    /**
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @return the isInheritCost
     */
    public Boolean getIsInheritCost() {
        return isInheritCost;
    }

    /**
     * @return the isStaticVpnPeer
     */
    public Boolean getIsStaticVpnPeer() {
        return isStaticVpnPeer;
    }

    /**
     * @return the maskLength
     */
    public Long getMaskLength() {
        return maskLength;
    }

    /**
     * @return the nexthop
     */
    public String getNexthop() {
        return nexthop;
    }

    /**
     * @return the preference
     */
    public Long getPreference() {
        return preference;
    }

    /**
     * @return the prefix
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * @return sessionName
     */
    public String getSessionName() {
        return sessionName;
    }

    /**
     * @return the tag
     */
    public Long getTag() {
        return tag;
    }

    /**
     * @return the topologyName
     */
    public String getTopologyName() {
        return topologyName;
    }

    /**
     * @return the tunnelGroupEnable
     */
    public Boolean getTunnelGroupEnable() {
        return tunnelGroupEnable;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @return the label
     */
    public Long getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SrRoute other = (SrRoute) obj;
        // Prefixes are compared as stored strings, without the network-address step that hashCode
        // applies; equal objects still hash alike because equal prefixes and masks go through the
        // same utility call.
        return Objects.equals(this.vrfName, other.vrfName)
                && Objects.equals(this.afType, other.afType)
                && Objects.equals(this.topologyName, other.topologyName)
                && Objects.equals(this.prefix, other.prefix)
                && Objects.equals(this.maskLength, other.maskLength)
                && Objects.equals(this.ifName, other.ifName)
                && Objects.equals(this.destVrfName, other.destVrfName)
                && Objects.equals(this.nexthop, other.nexthop);
    }

    /**
     * Hashes the prefix normalised to its network address, computed on a local; this.prefix is
     * left as set.
     */
    @Override
    public int hashCode() {
        // 先将前缀规整为网络地址
        String netPrefix = this.prefix;
        // With afType null the stored prefix is hashed unchanged; the two branches test distinct
        // codes, so at most one of them replaces netPrefix.
        if (null != this.afType) {
            if (this.afType.equals(AF_TYPE_ENUM.IPV4UNICAST)) {
                // The IPv4 branch turns maskLength into an int through AsnUtil.intValue, then into
                // dotted form, before asking for the network address.
                String prefix = getPrefix();
                // 转换的掩码为int类型
                String mask = IpAddressUtil.intMask2DotMask(AsnUtil.intValue(maskLength));
                netPrefix = IpAddressUtil.getNetAddress(prefix, mask);
            }

            if (this.afType.equals(AF_TYPE_ENUM.IPV6UNICAST)) {
                String prefix = getPrefix();
                // Precondition: an IPv6 route must have maskLength set before it is hashed,
                // because intValue on a null Long throws NullPointerException here.
                netPrefix = IpAddressUtil.getIPv6NetAddress(prefix, this.maskLength.intValue());
            }
        }
        // Folds the parent hash and eight fields with multiplier 31, null adding 0, in the same
        // field order that equals compares; overflow wraps in int arithmetic.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.vrfName == null ? 0 : this.vrfName.hashCode());
        result = prime * result + (this.afType == null ? 0 : this.afType.hashCode());
        result = prime * result + (this.topologyName == null ? 0 : this.topologyName.hashCode());
        // netPrefix replaces this.prefix here, so routes whose prefixes differ only in host bits
        // can share a hash bucket while equals still tells them apart.
        result = prime * result + (netPrefix == null ? 0 : netPrefix.hashCode());
        result = prime * result + (this.maskLength == null ? 0 : this.maskLength.hashCode());
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        result = prime * result + (this.destVrfName == null ? 0 : this.destVrfName.hashCode());
        result = prime * result + (this.nexthop == null ? 0 : this.nexthop.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints devID, vrID and the eight fields that equals compares plus the label; preference,
        // tag, description and the flags are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", topologyName=");
        builder.append(topologyName);
        builder.append(", prefix=");
        builder.append(prefix);
        builder.append(", maskLength=");
        builder.append(maskLength);
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append(", destVrfName=");
        builder.append(destVrfName);
        builder.append(", nexthop=");
        builder.append(nexthop);
        builder.append(", label=");
        builder.append(label);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @param afType
     *            the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param destVrfName
     *            the destVrfName to set
     */
    public void setDestVrfName(String destVrfName) {
        this.destVrfName = destVrfName;
    }

    /**
     * @param ifName
     *            the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * @param isInheritCost
     *            the isInheritCost to set
     */
    public void setIsInheritCost(Boolean isInheritCost) {
        this.isInheritCost = isInheritCost;
    }

    /**
     * @param isStaticVpnPeer
     *            the isStaticVpnPeer to set
     */
    public void setIsStaticVpnPeer(Boolean isStaticVpnPeer) {
        this.isStaticVpnPeer = isStaticVpnPeer;
    }

    /**
     * @param maskLength
     *            the maskLength to set
     */
    public void setMaskLength(Long maskLength) {
        // maskLength feeds both equals and the prefix step in hashCode, so changing it on a route
        // held in a hash set leaves it under its old hash.
        this.maskLength = maskLength;
    }

    /**
     * @param nexthop
     *            the nexthop to set
     */
    public void setNexthop(String nexthop) {
        // IPv6 input is rewritten by transitIPv6Addr and upper-cased so hex digits compare alike
        // in equals; if that call returns null, nexthop becomes null rather than keeping the
        // input.
        if (IpAddressUtil.isIPV6(nexthop)) {
            String ipv6Address = IpAddressUtil.transitIPv6Addr(nexthop);
            this.nexthop = null != ipv6Address ? ipv6Address.toUpperCase() : null;
        } else {
            // Anything not detected as IPv6, such as an IPv4 address, is stored exactly as passed.
            this.nexthop = nexthop;
        }
    }

    /**
     * @param preference
     *            the preference to set
     */
    public void setPreference(Long preference) {
        this.preference = preference;
    }

    /**
     * @param prefix
     *            the prefix to set
     */
    public void setPrefix(String prefix) {
        // Same IPv6 rewrite as setNexthop; the stored upper-case form is what equals compares and
        // what hashCode later hands to getIPv6NetAddress.
        if (IpAddressUtil.isIPV6(prefix)) {
            String ipv6Address = IpAddressUtil.transitIPv6Addr(prefix);
            this.prefix = null != ipv6Address ? ipv6Address.toUpperCase() : null;
        } else {
            this.prefix = prefix;
        }
    }

    /**
     * @param sessionName
     *            the sessionName to set
     */
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * @param tag
     *            the tag to set
     */
    public void setTag(Long tag) {
        this.tag = tag;
    }

    /**
     * @param topologyName
     *            the topologyName to set
     */
    public void setTopologyName(String topologyName) {
        this.topologyName = topologyName;
    }

    /**
     * @param tunnelGroupEnable
     *            the tunnelGroupEnable to set
     */
    public void setTunnelGroupEnable(Boolean tunnelGroupEnable) {
        this.tunnelGroupEnable = tunnelGroupEnable;
    }

    /**
     * @param vrfName
     *            the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @param label
     *            the label to set
     */
    public void setLabel(Long label) {
        // label affects only toString, not equals or hashCode.
        this.label = label;
    }

    /**
     * @return the isPermanent
     */
    public Boolean getIsPermanent() {
        return isPermanent;
    }

    /**
     * @param isPermanent the isPermanent to set
     */
    public void setIsPermanent(Boolean isPermanent) {
        this.isPermanent = isPermanent;
    }

}

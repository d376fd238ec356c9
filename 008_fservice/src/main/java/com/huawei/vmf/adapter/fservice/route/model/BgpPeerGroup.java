/*
 * Holds the settings of one BGP peer group as a VmfMO under the BGP feature, with nested constant
 * classes giving the integer codes for address family, group type and password type. Fields are
 * nullable boxed values, read and set through plain accessors. At this level a group's identity is
 * the four-part key vrfName, afType, groupName and groupType, layered on the base-class
 * comparison. hashCode and toString use that same key. Unlike BgpPeer, keepaliveTime and holdTime
 * are Integer, and the keepalive name is spelled keepaliveTime.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * bgpPeerGroup MO
 *
 */
public class BgpPeerGroup extends VmfMO {
    
    /**
     * afType枚举
     */
    public static final  class AF_TYPE_ENUM {

        /**
         * 唯一序列号
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * afType public地址
         */
        public static final Integer PUBLIC   = 0;
        
        /**
         * afType ipv4单播地址
         */
        public static final Integer IPV4UNI = 1;
        
        /**
         * afType ipv6单播地址
         */
        public static final Integer IPV6UNI = 2;
    }
    
    /**
     * groupType枚举
     */
    public static final class GROUP_TYPE_ENUM {

        /**
         * 唯一序列号
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * groupType eBGP类型
         */
        public static final Integer EBGP = 0;
        
        /**
         * groupType iBGP类型
         */
        public static final Integer IBGP = 1;
    }
    
    /**
     * pswdType枚举
     */
    public static class PSWD_TYPE_ENUM {

        /**
         * 唯一序列号
         */
        private static final long serialVersionUID = 1L;

        /**
         * 明文密码
         */
        public static final Integer SIMPLE = 1;

        /**
         * 空
         */
        public static final Integer NULL = 0;

        /**
         * 密文密码
         */
        public static final Integer CIPHER = 2;
        
    }

    /**
     * 唯一序列号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * vrfName属性
     */
    public static final String VRF_NAME = "vrfName";
    
    /**
     * afType属性
     */
    public static final String AF_TYPE = "afType";
    
    /**
     * groupName属性
     */
    public static final String GROUP_NAME = "groupName";
    
    /**
     * groupType属性
     */
    public static final String GROUP_TYPE = "groupType";
    
    /**
     * description属性
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * groupAs属性
     */
    public static final String GROUP_AS = "groupAs";
    
    /**
     * localIfName属性
     */
    public static final String LOCAL_IF_NAME = "localIfName";
    
    /**
     * pswdCipherText属性
     */
    public static final String PSWD_CIPHER_TEXT = "pswdCipherText";
    
    /**
     * pswdType属性
     */
    public static final String PSWD_TYPE = "pswdType";
    
    /**
     * connectRetryTime属性
     */
    public static final String CONNECT_RETRY_TIME = "connectRetryTime";
    
    /**
     * ebgpMaxHop属性
     */
    public static final String EBGP_MAX_HOP = "ebgpMaxHop";
    
    /**
     * localIfAddress属性
     */
    public static final String LOCAL_IF_ADDRESS = "localIfAddress";
    
    /**
     * trackingEnable属性
     */
    public static final String TRACKING_ENABLE = "trackingEnable";
    
    /**
     * trackDelayTime属性
     */
    public static final String TRACK_DELAY_TIME = "trackDelayTime";
    
    /**
     * keepaliveTime属性
     */
    public static final String KEEPALIVE_TIME = "keepaliveTime";
    
    /**
     * holdTime属性
     */
    public static final String HOLD_TIME = "holdTime";
    
    /**
     * afType
     */
    private Integer afType;
    
    /**
     * connectRetryTime
     */
    private Integer connectRetryTime;
    
    /**
     * ebgpMaxHop
     */
    private Long   ebgpMaxHop;
    
    /**
     * groupAs
     */
    private String  groupAs;
    
    /**
     * groupName
     */
    private String  groupName;
    
    /**
     * groupType
     */
    private Integer  groupType;
    
    /**
     * localIfAddress
     */
    private String  localIfAddress;

    /**
     * localIfName
     */
    private String localIfName;
    
    /**
     * pswdCipherText
     */
    private String pswdCipherText;
    
    /**
     * pswdType
     */
    private Integer pswdType;
    
    /**
     * trackDelayTime
     */
    private Integer trackDelayTime;
    
    /**
     * trackingEnable
     */
    private Boolean trackingEnable;
    
    /**
     * vrfName
     */
    private String vrfName;
    
    /**
     * keepaliveTime
     */
    private Integer keepaliveTime;
    
    /**
     * holdTime
     */
    private Integer holdTime;
    
    /**
     * description
     */
    private String description;
    
    /**
     * description属性
     */
    public String getDescription() {
        // Returns the stored text unchanged; description plays no part in equals, hashCode or
        // toString.
        return description;
    }

    /**
     * description属性
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * MO的equals和hashCode接口. 个性化实现
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // The base-class comparison must succeed first; the group key below only narrows equality.
        if (!super.equals(obj)) {
            return false;
        }
        
        //在父类判断getClass不相等的情况下，下面的语句不会抛出类型转换异常
        @SuppressWarnings("rawtypes")
        Class selfClass = this.getClass();
        @SuppressWarnings("rawtypes")
        Class objClass = obj.getClass();
        // Uses an exact class match rather than instanceof, so subclasses never equal a plain
        // BgpPeerGroup; this also makes the cast below safe from failure.
        if (selfClass != objClass) {
            return false;
        } else {
            BgpPeerGroup other = (BgpPeerGroup) obj;
            // All four key parts must match, with null matching null. Example: two groups named g1
            // in VRF v1 with groupType 0 (EBGP) but afType 1 and 2 are different objects under
            // this rule.
            return Objects.equals(this.vrfName, other.vrfName)
                    && Objects.equals(this.afType, other.afType)
                    && Objects.equals(this.groupName, other.groupName)
                    && Objects.equals(this.groupType, other.groupType);
        }
    }
    
    /**
     * afType属性
     */
    public Integer getAfType() {
        // Meant to hold an AF_TYPE_ENUM code: 0 for public, 1 for IPv4 unicast, 2 for IPv6
        // unicast. It is null when unset.
        return afType;
    }

    /**
     * connectRetryTime属性
     */
    public Integer getConnectRetryTime() {
        return connectRetryTime;
    }

    /**
     * ebgpMaxHop属性
     */
    public Long getEbgpMaxHop() {
        return ebgpMaxHop;
    }

    /**
     * 获取模块名称
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        // Every group reports FeatureName.BGP regardless of its fields.
        return FeatureName.BGP;
    }

    /**
     * groupAs属性
     */
    public String getGroupAs() {
        return groupAs;
    }

    /**
     * groupName属性
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * groupType属性
     */
    public Integer getGroupType() {
        // Meant to hold a GROUP_TYPE_ENUM code, 0 for eBGP or 1 for iBGP. groupType is part of
        // identity, so the same groupName with two types counts as two groups.
        return groupType;
    }

    /**
     * localIfAddress属性
     */
    public String getLocalIfAddress() {
        return localIfAddress;
    }

    /**
     * localIfName属性
     */
    public String getLocalIfName() {
        return localIfName;
    }

    /**
     * pswdCipherText属性
     */
    public String getPswdCipherText() {
        return pswdCipherText;
    }

    /**
     * pswdType属性
     */
    public Integer getPswdType() {
        // Meant to hold a PSWD_TYPE_ENUM code, with the same values 0, 1 and 2 as the nested class
        // of that name in BgpPeer, but the two classes are separate types.
        return pswdType;
    }

    /**
     * trackDelayTime属性
     */
    public Integer getTrackDelayTime() {
        return trackDelayTime;
    }

    /**
     * trackingEnable属性
     */
    public Boolean getTrackingEnable() {
        return trackingEnable;
    }

    /**
     * vrfName属性
     */
    public String getVrfName() {
        return vrfName;
    }
    
    /**
     * keepaliveTime属性
     */
    public Integer getKeepaliveTime() {
        // keepaliveTime is an Integer here, spelled with a lowercase a, while BgpPeer uses a Long
        // keepAliveTime; code moving values between them must convert.
        return keepaliveTime;
    }

    /**
     * keepaliveTime属性
     */
    public void setKeepaliveTime(Integer keepaliveTime) {
        this.keepaliveTime = keepaliveTime;
    }

    /**
     * holdTime属性
     */
    public Integer getHoldTime() {
        // holdTime is an Integer here but a Long in BgpPeer.
        return holdTime;
    }

    /**
     * holdTime属性
     */
    public void setHoldTime(Integer holdTime) {
        this.holdTime = holdTime;
    }

    /**
     * MO的equals和hashCode接口. 个性化实现
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in a fixed order, so equal groups
        // share a hash; each null field adds 0. Example: base hash 1 with all four fields null
        // gives 31^4 = 923521.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        // Integer.hashCode is the int value itself, so an afType of 2 adds exactly 2 at this step.
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((groupType == null) ? 0 : groupType.hashCode());
        return result;
    }
    
    /**
     * 打印输出结果显示
     */
    @Override
    public String toString() {
        // Prints the identity key plus devID and vrID; passwords, timers and addresses are left
        // out.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=").append(this.getDevID());
        builder.append(", vrID=").append(this.getVrID());
        
        // Null fields print as the text null, because StringBuilder.append writes that word for a
        // null reference.
        builder.append(", ").append(VRF_NAME).append("=").append(vrfName);
        builder.append(", ").append(AF_TYPE).append("=").append(afType);
        builder.append(", ").append(GROUP_NAME).append("=").append(groupName);
        builder.append(", ").append(GROUP_TYPE).append("=").append(groupType);
        builder.append("]");
        return builder.toString();
    }

    /**
     * afType属性
     */
    public void setAfType(Integer afType) {
        // afType is part of the equality key; changing it on an instance already in a hash-based
        // collection leaves it under its old hash.
        this.afType = afType;
    }

    /**
     * connectRetryTime属性
     */
    public void setConnectRetryTime(Integer connectRetryTime) {
        this.connectRetryTime = connectRetryTime;
    }

    /**
     * ebgpMaxHop属性
     */
    public void setEbgpMaxHop(Long ebgpMaxHop) {
        this.ebgpMaxHop = ebgpMaxHop;
    }

    /**
     * groupAs属性
     */
    public void setGroupAs(String groupAs) {
        this.groupAs = groupAs;
    }

    /**
     * groupName属性
     */
    public void setGroupName(String groupName) {
        // groupName is also a key field, so the same hash-collection rule as setAfType applies.
        this.groupName = groupName;
    }

    /**
     * groupType属性
     */
    public void setGroupType(Integer groupType) {
        // Accepts any Integer, not only the GROUP_TYPE_ENUM codes; groupType is a key field like
        // afType.
        this.groupType = groupType;
    }

    /**
     * localIfAddress属性
     */
    public void setLocalIfAddress(String localIfAddress) {
        this.localIfAddress = localIfAddress;
    }

    /**
     * localIfName属性
     */
    public void setLocalIfName(String localIfName) {
        this.localIfName = localIfName;
    }

    /**
     * pswdCipherText属性
     */
    public void setPswdCipherText(String pswdCipherText) {
        // Stored unchanged and independent of pswdType; no check ties the two together.
        this.pswdCipherText = pswdCipherText;
    }

    /**
     * pswdType属性
     */
    public void setPswdType(Integer pswdType) {
        this.pswdType = pswdType;
    }

    /**
     * trackDelayTime属性
     */
    public void setTrackDelayTime(Integer trackDelayTime) {
        this.trackDelayTime = trackDelayTime;
    }

    /**
     * trackingEnable属性
     */
    public void setTrackingEnable(Boolean trackingEnable) {
        this.trackingEnable = trackingEnable;
    }

    /**
     * vrfName属性
     */
    public void setVrfName(String vrfName) {
        // vrfName completes the four-part key, so changing it alters equals and hashCode for this
        // instance.
        this.vrfName = vrfName;
    }
}

/*
 * Holds one loopback entry of an L3VPN VRF as a VmfMO: a VRF name, address family, key, address
 * and mask length, each stored and read through plain accessors with no checks. Identity rests on
 * the superclass's equality plus the VRF name, address family and key. Two entries that differ
 * only in address or mask length therefore compare equal and hash alike. getFeatureName files
 * every instance under L3VPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L3vpnLoopback extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the name of the field it pairs with, so renaming a field without
     * its constant breaks that match.
     */
    public static final String VRF_NAME = "vrfName";   

    public static final String AF_TYPE = "afType";
 
    public static final String LOOPBACK_KEY = "loopbackKey";

    public static final String LOOPBACK_ADDRESS = "loopbackAddress";
    
    public static final String MASK_LEN = "maskLen";
    /**
     * vrf名字
     */
    private String vrfName;

    /**
     * AfType:1:IPV4;2:IPV6
     */
    private Integer afType;
    
    /**
     * LoopBack服务ID
     */
    private Long loopbackKey;

    /**
     * Loopback地址
     */
    private String loopbackAddress;
    
    /**
     * masklen
     */
    private Integer maskLen;

    /**
     * set vrf名字
     * @param vrfName 
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * get the vrfName
     * @return 
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * set AfType:1:IPV4;2:IPV6
     * @param afType 
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * get AfType:1:IPV4;2:IPV6
     * @return 
     */
    public Integer getAfType() {
        return afType;
    }
    
    /**
     * set LoopBack服务ID
     * @param loopbackKey 
     */
    public void setLoopbackKey(Long loopbackKey) {
        this.loopbackKey = loopbackKey;
    }

    /**
     * get LoopBack服务ID
     * @return 
     */
    public Long getLoopbackKey() {
        return loopbackKey;
    }

    /**
     * set Loopback地址
     * @param loopbackAddress 
     */
    public void setLoopbackAddress(String loopbackAddress) {
        this.loopbackAddress = loopbackAddress;
    }

    /**
     * get Loopback地址
     * @return 
     */
    public String getLoopbackAddress() {
        return loopbackAddress;
    }
    
    /**
     * set maskLen
     * @param maskLen 
     */
    public void setMaskLen(Integer maskLen) {
        this.maskLen = maskLen;
    }

    /**
     * get maskLen
     * @return 
     */
    public Integer getMaskLen() {
        return maskLen;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }
    
    /**
     * Starts from the superclass hash and folds in the same three fields equals compares, a null
     * field adding 0, so equal objects hash alike; with all three null and a superclass hash h the
     * result is 31*31*31*h = 29791*h, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((loopbackKey == null) ? 0 : loopbackKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass check runs first, so its fields must match before the exact-class test;
        // getClass rather than instanceof stops a subclass instance from equalling a plain one.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        L3vpnLoopback other = (L3vpnLoopback) obj;
        // Objects.equals counts two nulls as equal, so entries whose key fields are all unset can
        // still match.
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(afType, other.afType)
                && Objects.equals(loopbackKey, other.loopbackKey);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Shows the device and VR identifiers from the superclass plus the three identity fields;
        // address and mask length are left out.
        builder.append("L3vpnLoopback [devID=").append(getDevID()).append(", vrID=").append(getVrID())
                .append(", vrfName=").append(vrfName).append(", afType=").append(afType)
                .append(", loopbackKey=").append(loopbackKey).append("]");
        return builder.toString();
    }

}

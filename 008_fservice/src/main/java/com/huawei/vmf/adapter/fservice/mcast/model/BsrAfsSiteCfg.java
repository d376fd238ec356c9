/*
 * Holds the PIM candidate BSR settings for one VRF and address family: interface, priority and
 * hash length. Identity for equals and hashCode is the base object plus vrfName and addressFamily.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BSR 地址族配置
 */
public class BsrAfsSiteCfg extends VmfMO {
    
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each of these constants spells exactly the name of one field below.
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String ADDRESS_FAMILY = "addressFamily";
    
    public static final String CBSR_IF_NAME = "cbsrIfName";
    
    public static final String CBSR_PRIORITY = "cbsrPriority";
    
    public static final String CBSR_HASH_LEN = "cbsrHashLen";
    
    private String vrfName; // cfgEntity
    
    private Integer addressFamily;      // 地址类型
    
    private String cbsrIfName;          // 候选BSR接口
    
    private Long cbsrPriority;          // 候选BSR优先级
    
    private Long cbsrHashLen;           // 候选BSR掩码
    
    /**
     * addressFamily
     */
    public static final class ADDRESS_FAMILY_ENUM {
        
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * addressFamily takes these two values, matching the field's Integer type.
         */
        public static final Integer IPV4UNICAST = 0; // IPv4
        
        public static final Integer IPV6UNICAST = 1; // IPv6
    }
    
    /**
     * 改写基类equals方法
     *
     * @param obj 输入数据
     * @return 返回值
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first; only when it passes are the class and the two key fields
        // checked.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BsrAfsSiteCfg other = (BsrAfsSiteCfg)obj;
        // The cbsr fields are left out, so two entries for the same VRF and family that differ
        // only in interface, priority or hash length compare equal, and changing those fields
        // keeps an entry's identity.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily);
    }
    
    public Integer getAddressFamily() {
        return this.addressFamily;
    }
    
    public Long getCbsrHashLen() {
        return this.cbsrHashLen;
    }
    
    public String getCbsrIfName() {
        return this.cbsrIfName;
    }
    
    public Long getCbsrPriority() {
        return this.cbsrPriority;
    }
    
    @Override
    public FeatureName getFeatureName() {
        // Ties this configuration to the PIM feature.
        return FeatureName.PIM;
    }
    
    public String getVrfName() {
        return vrfName;
    }
    
    @Override
    public int hashCode() {
        // Mixes the same two fields as equals into the base hash, with null counting as 0; with
        // both null the result is just 31 * 31, or 961, times the base hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        return result;
    }
    
    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }
    
    public void setCbsrHashLen(Long cbsrHashLen) {
        this.cbsrHashLen = cbsrHashLen;
    }
    
    public void setCbsrIfName(String cbsrIfName) {
        this.cbsrIfName = cbsrIfName;
    }
    
    public void setCbsrPriority(Long cbsrPriority) {
        this.cbsrPriority = cbsrPriority;
    }
    
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}

/*
 * Holds one interface's IGMP or MLD settings for DGMP: enable flag, SSM mapping flag and protocol
 * version, keyed by VRF, address family and interface. The nested classes list the allowed integer
 * codes of the coded fields. Settings stay outside identity, so they can change without the object
 * becoming a different entry.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * DGMP 配置表
 * 以 vrfName、addrFamily、ifName 作为 equals/hashCode 的索引
 */
public class DgmpIfCfg extends DeployableMO {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * VRF_NAME through SSMAPENABLE, and GMP_VERSION, each equal a field name; PUBLIC_VRF_NAME, by
     * contrast, names no field.
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String ADDR_FAMILY = "addrFamily";
    
    public static final String IF_NAME = "ifName";
    
    public static final String GMP_ENABLE = "gmpEnable";
    
    public static final String SSMAPENABLE = "ssmapEnable";

    public final static String PUBLIC_VRF_NAME = "_public_";

    public static final String GMP_VERSION = "version";

    private String vrfName; // cfgEntity

    private Integer addrFamily; // 地址类型 0-IPv4 1-IPv6

    private String ifName; // 接口

    /**
     * Takes GMP_ENABLE_ENUM values; being an Integer it may also be null, which equals ignores
     * anyway.
     */
    private Integer gmpEnable; // IGMP/MLD使能 0-Disable 1-Enable

    private Integer ssmapEnable; // ssmApping使能 0-Disable 1-Enable

    private Integer version; // igmp/mld 版本

    /**
     * addrFamily
     */
    public static final class ADDR_FAMILY_ENUM {

        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0; // 0-IPv4

        public static final Integer IPV6UNICAST = 1; // 1-IPv6
    }

    /**
     * gmpEnable
     */
    public static final class GMP_ENABLE_ENUM {

        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;

        public static final Integer TRUE = 1; // 1-Enable

        public static final Integer FALSE = 0; // 0-Disable
    }


    /**
     * ssmapEnable
     */
    public static final class SSMAP_ENABLE_ENUM {

        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;

        public static final Integer TRUE = 1; // 1-Enable

        public static final Integer FALSE = 0; // 0-Disable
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
        // The base comparison runs before the class check, so both the base rules and this class's
        // rules must pass.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DgmpIfCfg other = (DgmpIfCfg)obj;
        // ObjectUtils.equals treats two nulls as equal. gmpEnable, ssmapEnable and version are not
        // compared, so entries with the same VRF, family and interface but different settings,
        // such as gmpEnable 1 versus 0, are equal.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(addrFamily, other.addrFamily)
            && ObjectUtils.equals(ifName, other.ifName);
    }

    public Integer getAddrFamily() {
        return this.addrFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        // Both this and the static group configuration report the DGMP feature.
        return FeatureName.DGMP;
    }

    public String getIfName() {
        return ifName;
    }

    public Integer  getGmpEnable() {
        return gmpEnable;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        // Combines the same three key fields in the same order as equals, so equal objects hash
        // alike; a null field adds 0, giving 29791 times the base hash when all three are null.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setGmpEnable(Integer gmpEnable) {
        this.gmpEnable = gmpEnable;
    }

    public Integer getSsmapEnable() {
        return ssmapEnable;
    }

    public void setSsmapEnable(Integer ssmapEnable) {
        this.ssmapEnable = ssmapEnable;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}

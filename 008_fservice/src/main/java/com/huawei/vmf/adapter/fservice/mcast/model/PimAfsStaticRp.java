package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model for one static RP entry of the PIM feature. Identity is the VRF name, address family and
 * RP address; preference and the policy name are carried but ignore equality and hashing.
 */
public class PimAfsStaticRp extends VmfMO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * addressFamily属性的key
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * preference属性的key
     */
    public static final String PREFERENCE = "preference";

    /**
     * staticRpAddr属性的key
     */
    public static final String STATIC_RP_ADDR = "staticRpAddr";

    /**
     * staticRpPlyName属性的key
     */
    public static final String STATIC_RP_PLY_NAME = "staticRpPlyName";

    /**
     * vrfName属性的key
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * Definition of field addressFamily
     */
    private Integer addressFamily;

    /**
     * Definition of field preference
     */
    private Integer preference;

    /**
     * Definition of field staticRpAddr
     */
    private String staticRpAddr;

    /**
     * Definition of field staticRpPlyName
     */
    private String staticRpPlyName;

    /**
     * Definition of field vrfName
     */
    private String vrfName;

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {

            return true;
        }
        // The superclass check runs before the class check, so the base identity must match as
        // well; a null argument is expected to fail there before getClass is called on it.
        if (!super.equals(obj)) {

            return false;
        }
        // Exact class comparison, not instanceof, keeps equals symmetric if a subclass adds its
        // own key fields.
        if (getClass() != obj.getClass()) {

            return false;
        }
        PimAfsStaticRp other = (PimAfsStaticRp) obj;
        // Only vrfName, addressFamily and staticRpAddr form the key, so two entries differing only
        // in preference or staticRpPlyName are equal and collapse into one in a set or map.
        return Objects.equals(this.vrfName, other.vrfName)
                && Objects.equals(this.addressFamily, other.addressFamily)
                && Objects.equals(this.staticRpAddr, other.staticRpAddr);

    }

    /**
     * Get the field addressFamily
     * 
     * @return The value of field addressFamily
     */
    public Integer getAddressFamily() {

        return addressFamily;
    }

    /*
     * (non-Javadoc)
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {

        return FeatureName.PIM;
    }

    /**
     * Get the field preference
     * 
     * @return The value of field preference
     */
    public Integer getPreference() {

        return preference;
    }

    /**
     * Get the field staticRpAddr
     * 
     * @return The value of field staticRpAddr
     */
    public String getStaticRpAddr() {

        return staticRpAddr;
    }

    /**
     * Get the field staticRpPlyName
     * 
     * @return The value of field staticRpPlyName
     */
    public String getStaticRpPlyName() {

        return staticRpPlyName;
    }

    /**
     * Get the field vrfName
     * 
     * @return The value of field vrfName
     */
    public String getVrfName() {

        return vrfName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        // The hash folds in the same three key fields as equals, in the same order, so equal
        // objects always hash alike; add a key field in both methods or not at all.
        int result = super.hashCode();

        // A null field contributes 0, so a null vrfName hashes the same as an empty-hash value but
        // still compares by Objects.equals.
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.addressFamily == null)
                ? 0
                : this.addressFamily.hashCode());
        result = prime * result + ((this.staticRpAddr == null)
                ? 0
                : this.staticRpAddr.hashCode());

        return result;
    }

    /**
     * Set the field addressFamily
     * 
     * @param addressFamily The value of addressFamily to set
     */
    public void setAddressFamily(final Integer addressFamily) {

        this.addressFamily = addressFamily;
    }

    /**
     * Set the field preference
     * 
     * @param preference The value of preference to set
     */
    public void setPreference(final Integer preference) {

        this.preference = preference;
    }

    /**
     * Set the field staticRpAddr
     * 
     * @param staticRpAddr The value of staticRpAddr to set
     */
    public void setStaticRpAddr(final String staticRpAddr) {

        this.staticRpAddr = staticRpAddr;
    }

    /**
     * Set the field staticRpPlyName
     * 
     * @param staticRpPlyName The value of staticRpPlyName to set
     */
    public void setStaticRpPlyName(final String staticRpPlyName) {

        this.staticRpPlyName = staticRpPlyName;
    }

    /**
     * Set the field vrfName
     * 
     * @param vrfName The value of vrfName to set
     */
    public void setVrfName(final String vrfName) {

        this.vrfName = vrfName;
    }

    
    /**
     * preference 静态RP地址是否是首选
     * 0 : 静态 RP 地址非首选
     * 1 : 静态 RP 地址为首选
     */
    public static final class PREFERENCE_ENUM {
        /**
         * 序列化
         */
        private static final long serialVersionUID = 1L;

        /**
         * 0 : 静态 RP 地址非首选
         */
        public static final Integer NOT_PREFER = 0;

        /**
         * 1 : 静态 RP 地址为首选
         */
        public static final Integer PREFER = 1;
    }

    /**
     * addressFamily address family
     *  0 : IPv4 unicast type
     *  1 : IPv6 unicast type
     */
    public static final class ADDRESS_FAMILY_ENUM {
        /**
         * 0 : IPv4 unicast type
         */
        public static final Integer IPV4UNICAST = 0;

        /**
         * 1 : IPv6 unicast type
         */
        public static final Integer IPV6UNICAST = 1;
    }
}

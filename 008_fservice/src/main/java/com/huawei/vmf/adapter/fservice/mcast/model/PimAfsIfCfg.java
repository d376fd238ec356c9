package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * PIM interface settings reported under FeatureName.PIM; identity depends only on vrfName,
 * addressFamily and ifName.
 */
public class PimAfsIfCfg extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String DR_PRIORITY = "drPriority";

    public static final String HELLO_INTERVAL = "helloInterval";

    public static final String IF_NAME = "ifName";

    public static final String JP_HOLDTIME = "jpHoldtime";

    public static final String NBR_PLY_NAME = "nbrPlyName";

    public static final String PIMSM_ENABLE = "pimsmEnable";

    public static final String VRF_NAME = "vrfName";

    private String vrfName;

    private Integer addressFamily;

    private String ifName;

    private Long drPriority;

    private Long helloInterval;

    private Long jpHoldtime;

    private String nbrPlyName;

    private Integer pimsmEnable;

    /**
     * {@inheritDoc}
     */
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
        PimAfsIfCfg other = (PimAfsIfCfg) obj;
        // Timers, priority, policy name and the enable flag are left out, so a changed setting on
        // the same interface still counts as equal.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily)
                && Objects.equals(ifName, other.ifName);
    }

    /**
     * Getter method for property <tt>addressFamily</tt>.
     * 
     * @return property value of addressFamily
     */
    public Integer getAddressFamily() {
        return addressFamily;
    }

    /**
     * Getter method for property <tt>drPriority</tt>.
     * 
     * @return property value of drPriority
     */
    public Long getDrPriority() {
        return drPriority;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PIM;
    }

    /**
     * Getter method for property <tt>helloInterval</tt>.
     * 
     * @return property value of helloInterval
     */
    public Long getHelloInterval() {
        return helloInterval;
    }

    /**
     * Getter method for property <tt>ifName</tt>.
     * 
     * @return property value of ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * Getter method for property <tt>jpHoldtime</tt>.
     * 
     * @return property value of jpHoldtime
     */
    public Long getJpHoldtime() {
        return jpHoldtime;
    }

    /**
     * Getter method for property <tt>nbrPlyName</tt>.
     * 
     * @return property value of nbrPlyName
     */
    public String getNbrPlyName() {
        return nbrPlyName;
    }

    /**
     * Getter method for property <tt>pimsmEnable</tt>.
     * 
     * @return property value of pimsmEnable
     */
    public Integer getPimsmEnable() {
        return pimsmEnable;
    }

    /**
     * Getter method for property <tt>vrfName</tt>.
     * 
     * @return property value of vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same three fields that equals compares, in the same order, on top of the
        // parent hash.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Setter method for property <tt>addressFamily</tt>.
     * 
     * @param addressFamily value to be assigned to property addressFamily
     */
    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    /**
     * Setter method for property <tt>drPriority</tt>.
     * 
     * @param drPriority value to be assigned to property drPriority
     */
    public void setDrPriority(Long drPriority) {
        this.drPriority = drPriority;
    }

    /**
     * Setter method for property <tt>helloInterval</tt>.
     * 
     * @param helloInterval value to be assigned to property helloInterval
     */
    public void setHelloInterval(Long helloInterval) {
        this.helloInterval = helloInterval;
    }

    /**
     * Setter method for property <tt>ifName</tt>.
     * 
     * @param ifName value to be assigned to property ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * Setter method for property <tt>jpHoldtime</tt>.
     * 
     * @param jpHoldtime value to be assigned to property jpHoldtime
     */
    public void setJpHoldtime(Long jpHoldtime) {
        this.jpHoldtime = jpHoldtime;
    }

    /**
     * Setter method for property <tt>nbrPlyName</tt>.
     * 
     * @param nbrPlyName value to be assigned to property nbrPlyName
     */
    public void setNbrPlyName(String nbrPlyName) {
        this.nbrPlyName = nbrPlyName;
    }

    /**
     * Setter method for property <tt>pimsmEnable</tt>.
     * 
     * @param pimsmEnable value to be assigned to property pimsmEnable
     */
    public void setPimsmEnable(Integer pimsmEnable) {
        this.pimsmEnable = pimsmEnable;
    }

    /**
     * Setter method for property <tt>vrfName</tt>.
     * 
     * @param vrfName value to be assigned to property vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * pimsmEnable uses 1 for true and 2 for false, so 0 is not one of its defined values.
     */
    public static final class PIMSM_ENABLE_ENUM {
        public static final Integer TRUE = 1;

        public static final Integer FALSE = 2;
    }

    /**
     * addressFamily codes: 0 means IPv4 unicast and 1 means IPv6 unicast.
     */
    public static final class ADDRESS_FAMILY_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;
    }
}

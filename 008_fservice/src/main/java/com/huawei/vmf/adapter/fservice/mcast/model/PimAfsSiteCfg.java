package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * PIM per-VRF, per-address-family settings; identity is vrfName plus addressFamily, so the static
 * RP list and the SSM policy name are not part of it.
 */
public class PimAfsSiteCfg extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String PIM_AFS_STATIC_RPS = "pimAfsStaticRps";

    public static final String VRF_NAME = "vrfName";

    public static final String SSM_PLY_NAME = "ssmPlyName";

    private String vrfName;

    private Integer addressFamily;

    /**
     * Stays null until it is set or until addPimAfsStaticRps receives a non-empty collection.
     */
    private Collection<PimAfsStaticRp> pimAfsStaticRps;

    private String ssmPlyName;

    /**
     * Adds the given static RPs, creating the collection if needed.
     * 
     * @param pimAfsStaticRps the pimAfsStaticRp to add
     */
    public void addPimAfsStaticRps(Collection<PimAfsStaticRp> pimAfsStaticRps) {
        // A null or empty argument does nothing and leaves a null list as null.
        if (CollectionUtils.isEmpty(pimAfsStaticRps)) {
            return;
        }

        if (null == this.pimAfsStaticRps) {
            this.pimAfsStaticRps = new ArrayList<>();
        }

        // Appends without removing duplicates; when the collection came from the setter, this adds
        // into the caller's collection.
        this.pimAfsStaticRps.addAll(pimAfsStaticRps);
    }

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
        PimAfsSiteCfg other = (PimAfsSiteCfg) obj;
        // The static RP list and ssmPlyName are ignored here, matching hashCode, which also
        // ignores them.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily);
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
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PIM;
    }

    /**
     * Getter method for property <tt>pimAfsStaticRps</tt>.
     * 
     * @return property value of pimAfsStaticRps
     */
    public Collection<PimAfsStaticRp> getPimAfsStaticRps() {
        return pimAfsStaticRps;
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
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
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
     * Setter method for property <tt>pimAfsStaticRps</tt>.
     * 
     * @param pimAfsStaticRps value to be assigned to property pimAfsStaticRps
     */
    public void setPimAfsStaticRps(Collection<PimAfsStaticRp> pimAfsStaticRps) {
        // Keeps a reference to the given collection instead of copying it.
        this.pimAfsStaticRps = pimAfsStaticRps;
    }

    /**
     * Setter method for property <tt>vrfName</tt>.
     * 
     * @param vrfName value to be assigned to property vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getSsmPlyName() {
        return ssmPlyName;
    }

    public void setSsmPlyName(String ssmPlyName) {
        this.ssmPlyName = ssmPlyName;
    }

    public static final class ADDRESS_FAMILY_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;
    }
}

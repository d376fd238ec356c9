/*
 * Holds one entry keyed by VRF name and address family on top of the superclass state, and equals
 * and hashCode use exactly those. getFeatureName reports FeatureName.MVPN. toString is left to the
 * superclass.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class PimAfsPro extends VmfMO {

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String VRF_NAME = "vrfName";

    public static final String PIM_AFS_IF_CFG = "PimAfsIfCfg";

    public static final String PIM_AFS_SITE_CFG = "pimAfsSiteCfg";

    /**
     * Codes for addressFamily: 0 for IPv4 unicast and 1 for IPv6 unicast.
     */
    public static final class ADDRESS_FAMILY_ENUM {

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

    private Integer addressFamily;

    private String vrfName;

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Superclass state is compared before the class check; the cast below relies on getClass
        // having matched.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        PimAfsPro other = (PimAfsPro) obj;
        // ObjectUtils.equals is null-safe, so two entries with the same unset fields compare
        // equal.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(addressFamily, other.addressFamily);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds in vrfName and then addressFamily with null as 0, the same pair that equals
        // compares.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        return result;
    }
}

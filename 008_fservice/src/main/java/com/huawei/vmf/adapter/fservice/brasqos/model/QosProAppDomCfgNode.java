/*
 * Model object of the BRAS QoS feature pairing a domain name with a profile name. Both strings
 * join the superclass identity, so applying another profile to the same domain gives a distinct
 * object rather than one equal to the first.
 */
package com.huawei.vmf.adapter.fservice.brasqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * QoS profile applied to a BRAS domain.
 */
public class QosProAppDomCfgNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the domainName and profileName fields they name.
     */
    public static final String DOMAIN_NAME = "domainName";

    public static final String PROFILE_NAME = "profileName";

    private String domainName;

    private String profileName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASQOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash seeds the result, then domainName and profileName are each folded in
        // with multiplier 31, a null counting as 0; for example a base hash of 3 with both null
        // gives 93, then 2883.
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus domainName, profileName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of a subclass fails the exact-class check below, even when both names match.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosProAppDomCfgNode other = (QosProAppDomCfgNode) obj;
        return Objects.equals(domainName, other.domainName)
                && Objects.equals(profileName, other.profileName);
    }
}

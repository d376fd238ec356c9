/*
 * Settings record keyed by profileName; equals and hashCode fold that single field onto the
 * superclass identity, so both agree on which instances match.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MPLS HQoS settings of an HQoS profile.
 */
public class HqosMplsHqos extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String PROFILE_NAME = "profileName";

    private String profileName;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Null contributes 0, in line with Objects.equals treating two nulls as equal below; e.g.
        // parent hash 2 and profileName "b" (hash 98) give 31 * 2 + 98 = 160.
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus profileName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so the cast on the next line cannot fail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosMplsHqos other = (HqosMplsHqos) obj;
        return Objects.equals(profileName, other.profileName);
    }
}

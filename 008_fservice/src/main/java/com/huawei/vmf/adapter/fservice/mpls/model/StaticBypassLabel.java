/*
 * Binds a device-group name to a Long bypass label under the MPLS feature. Equals and hashCode
 * both combine the inherited key with the two, so a given label in a given group is one entry in a
 * hash set, while the same label in another group stays separate.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Label taken by a static bypass LSP on a device of a device group. Identity is the base key plus the group and the label.
 */
public class StaticBypassLabel extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DEV_GROUP_NAME = "devGroupName";

    public static final String BYPASS_LABEL = "bypassLabel";

    private String devGroupName;

    private Long bypassLabel;

    public String getDevGroupName() {
        return devGroupName;
    }

    public void setDevGroupName(String devGroupName) {
        this.devGroupName = devGroupName;
    }

    public Long getBypassLabel() {
        return bypassLabel;
    }

    public void setBypassLabel(Long bypassLabel) {
        this.bypassLabel = bypassLabel;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Group hashed before label, the same order as in equals; each contributes 0 when null.
        result = prime * result + ((devGroupName == null) ? 0 : devGroupName.hashCode());
        result = prime * result + ((bypassLabel == null) ? 0 : bypassLabel.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus devGroupName, bypassLabel.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match; subclass instances never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticBypassLabel other = (StaticBypassLabel) obj;
        // The Long labels are compared with equals rather than ==, so equal values boxed
        // separately, e.g. values above 127, still match.
        return Objects.equals(devGroupName, other.devGroupName)
                && Objects.equals(bypassLabel, other.bypassLabel);
    }
}

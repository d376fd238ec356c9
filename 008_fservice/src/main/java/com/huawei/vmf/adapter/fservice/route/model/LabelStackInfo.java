/*
 * Route label record identified by VRF name, prefix, mask length and label, all four joined to the
 * superclass identity; hashCode folds them in the same order equals checks them, so equal objects
 * hash alike provided the superclass keeps that same contract.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Label stack of a route.
 */
public class LabelStackInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String PREFIX = "prefix";

    public static final String MASK_LENGTH = "maskLength";

    public static final String LABEL = "label";

    private String vrfName;

    private String prefix;

    /**
     * Boxed, so null and 0 hash the same, but equals separates them.
     */
    private Integer maskLength;

    /**
     * Part of identity, so one prefix with two labels yields two distinct records.
     */
    private Long label;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Integer getMaskLength() {
        return maskLength;
    }

    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    public Long getLabel() {
        return label;
    }

    public void setLabel(Long label) {
        this.label = label;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((prefix == null) ? 0 : prefix.hashCode());
        result = prime * result + ((maskLength == null) ? 0 : maskLength.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        // Each step multiplies by 31 and adds a field hash; e.g. parent 0, vrfName hash 1, prefix
        // hash 2, maskLength 24 and label 3 give ((1 * 31 + 2) * 31 + 24) * 31 + 3 = 32460.
        // Overflow wraps in int.
        return result;
    }

    /**
     * Identity is the base key plus vrfName, prefix, maskLength, label.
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
        LabelStackInfo other = (LabelStackInfo) obj;
        // All four must match; a difference in any one, including label, makes the records
        // unequal.
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(prefix, other.prefix)
                && Objects.equals(maskLength, other.maskLength)
                && Objects.equals(label, other.label);
    }
}

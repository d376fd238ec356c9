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

    public static final String LABEL = "label";

    private String devGroupName;

    private Long label;

    public String getDevGroupName() {
        return devGroupName;
    }

    public void setDevGroupName(String devGroupName) {
        this.devGroupName = devGroupName;
    }

    public Long getLabel() {
        return label;
    }

    public void setLabel(Long label) {
        this.label = label;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((devGroupName == null) ? 0 : devGroupName.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus devGroupName, label.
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
        StaticBypassLabel other = (StaticBypassLabel) obj;
        return Objects.equals(devGroupName, other.devGroupName)
                && Objects.equals(label, other.label);
    }
}

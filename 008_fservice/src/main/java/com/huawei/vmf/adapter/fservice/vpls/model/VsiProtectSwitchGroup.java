/*
 * Names a protection group within a VSI instance together with a switch command type, reported
 * under the L2VPN feature. It extends the plain managed-object base. Unlike the per-VSI records
 * beside it, equality and hashing cover all three fields, so the same group with a different
 * command counts as a different object.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VsiProtectSwitchGroup extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String PROTECT_GROUP_NAME = "protectGroupName";
    public static final String INSTANCE_NAME = "instanceName";
    public static final String PROTECT_SWITCH_TYPE = "protectSwitchType";

    /**
     * The fields are public, so they can be set directly as well as through the setters.
     */
    public String protectGroupName;
    public String instanceName;
    public Integer protectSwitchType;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    /**
     * Codes for protectSwitchType; INVALID is -1, set apart from the MANUAL 1 and CLEAR 2
     * commands.
     */
    public static final class PROTECT_SWITCH_TYPE_ENUM {

        private static final long serialVersionUID = 1L;
        public static final Integer MANUAL = 1;
        public static final Integer CLEAR = 2;
        public static final Integer INVALID = -1;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getProtectGroupName() {
        return protectGroupName;
    }

    public Integer getProtectSwitchType() {
        return protectSwitchType;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setProtectGroupName(String protectGroupName) {
        this.protectGroupName = protectGroupName;
    }

    public void setProtectSwitchType(Integer protectSwitchType) {
        this.protectSwitchType = protectSwitchType;
    }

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
        VsiProtectSwitchGroup other = (VsiProtectSwitchGroup) obj;
        // Example: two records with the same group and instance, one MANUAL and one CLEAR, are
        // unequal; through Objects.equals a null field matches only another null.
        return Objects.equals(protectGroupName, other.protectGroupName)
                && Objects.equals(instanceName, other.instanceName)
                && Objects.equals(protectSwitchType, other.protectSwitchType);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields are hashed in a different order from the one equals compares them in, which still
        // gives equal objects equal hashes; each null counts as 0.
        result = result * prime + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = result * prime + ((protectGroupName == null) ? 0 : protectGroupName.hashCode());
        result = result * prime + ((protectSwitchType == null) ? 0 : protectSwitchType.hashCode());
        return result;
    }
}

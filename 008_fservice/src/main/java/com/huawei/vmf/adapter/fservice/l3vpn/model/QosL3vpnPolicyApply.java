/*
 * Holds one policy application in a VRF: the policy name and the direction it applies in, both as
 * free text. Equality and hashing use the superclass state plus all three fields. The same policy
 * applied in two directions therefore gives two distinct objects. getFeatureName reports
 * FeatureName.L3VPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosL3vpnPolicyApply extends DeployableMO {

    /**
     * These constant values are spelled vpndirection and vpnpolicyName, in a different case from
     * the fields vpnDirection and vpnPolicyName. Match them exactly as written.
     */
    public static final String VPN_DIRECTION = "vpndirection";

    public static final String VPN_POLICYNAME = "vpnpolicyName";

    public static final String VRF_NAME = "vrfName";

    private String vpnDirection;

    private String vpnPolicyName;

    private String vrfName;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    public String getVpnDirection() {
        return vpnDirection;
    }

    public void setVpnDirection(String vpnDirection) {
        this.vpnDirection = vpnDirection;
    }

    public String getVpnPolicyName() {
        return vpnPolicyName;
    }

    public void setVpnPolicyName(String vpnPolicyName) {
        this.vpnPolicyName = vpnPolicyName;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The null check and exact class check come first, so super.equals only ever sees objects
        // of this same class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QosL3vpnPolicyApply that = (QosL3vpnPolicyApply) o;
        return Objects.equals(vpnDirection, that.vpnDirection) && Objects.equals(vpnPolicyName, that.vpnPolicyName)
                && Objects.equals(vrfName, that.vrfName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields are folded in the order vrfName, direction, policy name, which differs from the
        // order equals uses. The order changes only the hash value, not its agreement with equals.
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (vpnDirection == null ? 0 : vpnDirection.hashCode());
        result = prime * result + (vpnPolicyName == null ? 0 : vpnPolicyName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds on the superclass text and appends the direction and the policy name; vrfName is
        // not added here.
        return new StringBuilder(super.toString()).append("vpnDirection").append(getVpnDirection())
                .append(";vpnPolicyName=").append(getVpnPolicyName()).toString();
    }

}

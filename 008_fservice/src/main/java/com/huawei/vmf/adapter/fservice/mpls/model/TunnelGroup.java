/*
 * Identifies a tunnel protection group by its working tunnel name alone, with the inherited key,
 * under the MPLS feature. Equals and hashCode agree on that single field.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Tunnel protection group, keyed by its working tunnel.
 */
public class TunnelGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String WORKING_TUNNEL = "workingTunnel";

    private String workingTunnel;

    public String getWorkingTunnel() {
        return workingTunnel;
    }

    public void setWorkingTunnel(String workingTunnel) {
        this.workingTunnel = workingTunnel;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null working tunnel contributes 0, leaving 31 times the base hash.
        result = prime * result + ((workingTunnel == null) ? 0 : workingTunnel.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus workingTunnel.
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
        TunnelGroup other = (TunnelGroup) obj;
        // Two groups with null working tunnels and equal base keys compare equal.
        return Objects.equals(workingTunnel, other.workingTunnel);
    }
}

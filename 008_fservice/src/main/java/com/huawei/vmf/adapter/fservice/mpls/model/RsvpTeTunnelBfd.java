/*
 * Carries only a tunnel name on top of VmfMO and reports the MPLS feature. equals and hashCode
 * both use the base key plus that name, so there is one distinct object per tunnel name and base
 * key.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BFD settings of an RSVP-TE tunnel, keyed by the tunnel name.
 */
public class RsvpTeTunnelBfd extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String TUNNEL_NAME = "tunnelName";

    private String tunnelName;

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // For example, base h and a null tunnelName give 31*h.
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus tunnelName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact class check means a subclass, or an RsvpTeTunnelBitError with the same tunnel
        // name, is never equal to this object.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RsvpTeTunnelBfd other = (RsvpTeTunnelBfd) obj;
        return Objects.equals(tunnelName, other.tunnelName);
    }
}

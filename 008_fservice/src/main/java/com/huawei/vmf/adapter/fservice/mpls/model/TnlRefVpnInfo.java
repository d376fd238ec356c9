/*
 * Records that a VRF on a device and virtual router uses a named tunnel, with the VRF mode kept as
 * text. Identity is the base fields plus vrfName and tunnelName. Two records for the same VRF and
 * tunnel that differ only in vrfMode therefore collapse to one element in a set. Later mode
 * updates have to replace the stored record rather than be added beside it.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TnlRefVpnInfo extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each key string spells the name of the field it pairs with below.
     */
    public static final String TUNNEL_NAME = "tunnelName";// 隧道名称

    public static final String VRF_NAME = "vrfName";// VRF名称

    public static final String VRF_MODE = "vrfMode";// VRF模式

    private String vrfName;// 名称
    private String tunnelName;// 隧道名称
    private String vrfMode;

    
    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    
    public String getVrfMode() {
        return vrfMode;
    }

    public void setVrfMode(String vrfMode) {
        this.vrfMode = vrfMode;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Yields text like "TnlRefVpnInfo [devID=..., vrID=..., tunnelName=..., vrfMode=...,
        // vrfName=...]", with null fields printed as "null".
        builder.append(this.getClass().getSimpleName()).append(" [");
        builder.append("devID=").append(getDevID()).append(", ");
        builder.append("vrID=").append(getVrID()).append(", ");
        builder.append("tunnelName=").append(tunnelName).append(", ");
        builder.append("vrfMode=").append(vrfMode).append(", ");
        builder.append("vrfName=").append(vrfName).append(']');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // vrfName and tunnelName are hashed, matching equals; vrfMode is not part of
        // identity.
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base fields are compared first, and a mismatch there returns false before vrfName or
        // tunnelName is read.
        if (!super.equals(obj)) {
            return false;
        }
        // The exact-class check rejects subclasses and guarantees that the cast below succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TnlRefVpnInfo other = (TnlRefVpnInfo) obj;
        // References to the same VRF from different tunnels on one device are kept apart,
        // so a set holds each of them.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(tunnelName, other.tunnelName);
    }
}

/*
 * Records MPLS OAM for one tunnel as a DeployableMO that reports the MPLSOAM feature. Its type,
 * active state and local detection status are plain Integer codes. Only tunnelName joins the base
 * key, so two records for the same named tunnel are equal even when tunnelType differs.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MPLS OAM of a tunnel: the tunnel it watches and the detected states.
 */
public class MplsOamTunnel extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String TUNNEL_TYPE = "tunnelType";

    public static final String OAM_ACTIVE_STATE = "oamActiveState";

    public static final String LOCAL_DETECT_STATUS = "localDetectStatus";

    private String tunnelName;

    /**
     * This field is not part of equals or hashCode, so changing it on an object already held in a
     * hash set leaves the object findable.
     */
    private Integer tunnelType;

    private Integer oamActiveState;

    private Integer localDetectStatus;

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Integer getTunnelType() {
        return tunnelType;
    }

    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
    }

    public Integer getOamActiveState() {
        return oamActiveState;
    }

    public void setOamActiveState(Integer oamActiveState) {
        this.oamActiveState = oamActiveState;
    }

    public Integer getLocalDetectStatus() {
        return localDetectStatus;
    }

    public void setLocalDetectStatus(Integer localDetectStatus) {
        this.localDetectStatus = localDetectStatus;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSOAM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // For example, base h and a null tunnelName give 31*h; a non-null name adds its String
        // hash.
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
        // The exact class check means subclass instances are never equal, and the cast below
        // cannot fail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsOamTunnel other = (MplsOamTunnel) obj;
        return Objects.equals(tunnelName, other.tunnelName);
    }
}

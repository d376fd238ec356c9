/*
 * Records one Include-All affinity entry for a tunnel path: which tunnel, which kind of path (as a
 * PATH_TYPE_ENUM code) and which affinity name. All three fields, together with superclass
 * equality, decide equals and hashCode. So the same affinity on the primary and hot-standby paths
 * of one tunnel gives two distinct objects. getFeatureName tags every instance as MPLS.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * rsvpTeTunnelPathIncAllAff MO
 * the Include-All affinities configuration of tunnel path
 * 
 */

public class RsvpTeTunnelPathIncAllAff
        extends DeployableMO {

    public static final String PATH_TYPE = "pathType";
    public static final String AFFINITY_NAME = "affinityName";
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * Codes stored in pathType: 1 primary, 2 hot-standby, 3 ordinary and 4 best-effort. No code is
     * 0, and setPathType accepts any Integer.
     */
    public static final class PATH_TYPE_ENUM {
        public static final Integer PRIMARY = 1;
        public static final Integer HOT_STANDBY = 2;
        public static final Integer ORDINARY = 3;
        public static final Integer BEST_EFFORT = 4;
    }

    private Integer pathType;
    private String affinityName;
    private String tunnelName;

    /**
     * Equal only when superclass equality holds, the runtime classes match exactly, and
     * tunnelName, pathType and affinityName all match, with null matching null.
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
        RsvpTeTunnelPathIncAllAff other = (RsvpTeTunnelPathIncAllAff) obj;
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(pathType, other.pathType)
                && Objects.equals(affinityName, other.affinityName);
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public Integer getPathType() {
        return pathType;
    }

    public String getAffinityName() {
        return affinityName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", pathType=");
        builder.append(pathType);
        builder.append(", affinityName=");
        builder.append(affinityName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Folds tunnelName, pathType and affinityName into the superclass hash in that order, with 0
     * for null. It covers the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        result = prime * result + ((pathType == null) ? 0 : pathType.hashCode());
        result = prime * result + ((affinityName == null) ? 0 : affinityName.hashCode());
        return result;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public void setPathType(Integer pathType) {
        this.pathType = pathType;
    }

    public void setAffinityName(String affinityName) {
        this.affinityName = affinityName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

}

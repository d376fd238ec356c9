/*
 * Pairs a BigInteger group id with a tunnel name on top of the inherited managed-object key and
 * reports the MPLS feature. Equals and hashCode both extend the inherited result with exactly
 * these two fields, so equal objects hash alike.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * Member tunnel of an associated (split) tunnel group.
 */
public class SplitTunnel extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key string spelled exactly like the groupId field; TUNNEL_NAME below does the same for
     * tunnelName.
     */
    public static final String GROUP_ID = "groupId";

    public static final String TUNNEL_NAME = "tunnelName";

    private BigInteger groupId;

    private String tunnelName;

    public BigInteger getGroupId() {
        return groupId;
    }

    public void setGroupId(BigInteger groupId) {
        this.groupId = groupId;
    }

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
        // Each field folds in as result = 31 * result + fieldHash, with 0 for null; e.g. base hash
        // 0, null groupId and tunnelName "a" give 31 * (31 * 0 + 0) + 97 = 97.
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus groupId, tunnelName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match rather than instanceof, so an instance of a subclass never equals a
        // SplitTunnel.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SplitTunnel other = (SplitTunnel) obj;
        return Objects.equals(groupId, other.groupId)
                && Objects.equals(tunnelName, other.tunnelName);
    }
}

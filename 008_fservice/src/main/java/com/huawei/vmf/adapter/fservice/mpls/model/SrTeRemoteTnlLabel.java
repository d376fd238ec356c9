/*
 * Describes a remote SR-TE tunnel label on a device: the label value, the remote ingress and the
 * remote tunnel id. Equality and hashing rest on the superclass plus remoteLabel alone. So two
 * entries with the same label but a different ingress or tunnel id are treated as equal.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * srRemoteLabel MO
 * A remote SR-TE Tunnel Label on the Device.
 * 
 */

public class SrTeRemoteTnlLabel extends VmfMO {

    public static final String REMOTE_LABEL = "remoteLabel";
    public static final String REMOTE_INGRESS = "remoteIngress";
    public static final String REMOTE_TNL_ID = "remoteTnlId";

    private Integer remoteLabel;
    private String remoteIngress;
    private Integer remoteTnlId;


    public Integer getRemoteLabel() {
        return remoteLabel;
    }

    public void setRemoteLabel(Integer remoteLabel) {
        this.remoteLabel = remoteLabel;
    }

    public String getRemoteIngress() {
        return remoteIngress;
    }

    public void setRemoteIngress(String remoteIngress) {
        this.remoteIngress = remoteIngress;
    }

    public Integer getRemoteTnlId() {
        return remoteTnlId;
    }

    public void setRemoteTnlId(Integer remoteTnlId) {
        this.remoteTnlId = remoteTnlId;
    }

    /**
     * ObjectUtils.equals treats two nulls as equal. remoteIngress and remoteTnlId are left out
     * here and in hashCode, which keeps the two consistent.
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
        SrTeRemoteTnlLabel other = (SrTeRemoteTnlLabel) obj;
        return ObjectUtils.equals(remoteLabel, other.remoteLabel);
    }

    /**
     * For a superclass hash h and a non-null remoteLabel L, the result is 31 * h + L, because an
     * Integer's hash is its own value. For example, h = 2 and L = 16 give 78, and a null label
     * contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((remoteLabel == null) ? 0 : remoteLabel.hashCode());
        return result;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * Unlike equals, this prints all three fields after devID and vrID, and unset fields appear as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", remoteLabel=");
        builder.append(remoteLabel);
        builder.append(", remoteIngress=");
        builder.append(remoteIngress);
        builder.append(", remoteTnlId=");
        builder.append(remoteTnlId);
        builder.append("]");
        return builder.toString();
    }

}

/*
 * Carries the ingress tunnel count of one device as a model object under the MPLS feature;
 * equality rests on the superclass plus the device ID, so the count plays no part in equals or
 * hashCode.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 隧道统计信息。
 */
public class TunnelStatistic
    extends VmfMO
{
    private static final long serialVersionUID = 4235327865252606231L;

    public static final String INGRESS_TUNNEL = "ingressTunnel";// 入tunnel个数

    // 入tunnel个数
    private Long ingressTunnel;

    public Long getIngressTunnel() {
        return ingressTunnel;
    }

    public void setIngressTunnel(Long ingressTunnel) {
        this.ingressTunnel = ingressTunnel;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only multiplies the superclass hash by 31 without adding a field: a superclass hash of 5
        // gives 155.
        result = prime * result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;

        TunnelStatistic other = (TunnelStatistic)obj;

        // Two statistics for the same device with counts 3 and 8 compare equal, as long as the
        // superclass parts agree.
        return Objects.equals(getDevID(), other.getDevID());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append(" [");
        builder.append("devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", ingressTunnel=").append(ingressTunnel);
        builder.append("]");
        return builder.toString();
    }
}

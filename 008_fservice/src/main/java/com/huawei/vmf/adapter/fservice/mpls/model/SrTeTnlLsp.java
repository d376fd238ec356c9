/*
 * Describes one LSP by MPLS session id, ingress and egress LSR ids and LSP id, and carries the
 * computed hops as a collection. The hops are either replaced through setMplsSrteCHops or grown
 * through addMplsSrteCHops. Equals and hashCode use the inherited key and the four ids; the hop
 * collection takes no part, so two LSPs with different hops still compare equal.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * One LSP of an SR-TE tunnel with its computed hops.
 */
public class SrTeTnlLsp extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each key equals the spelling of its field, including the capital ID in mplsSessionID and the
     * LSRId endings of the two tunnel ends.
     */
    public static final String MPLS_SESSION_ID = "mplsSessionID";

    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";

    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";

    public static final String LSP_ID = "lspId";

    public static final String MPLS_SRTE_CHOPS = "mplsSrteCHops";

    private Integer mplsSessionID;

    private String mplsTunnelIngressLSRId;

    private String mplsTunnelEgressLSRId;

    private Integer lspId;

    /**
     * Null until set or first appended to; left out of equals and hashCode.
     */
    private Collection<MplsSrteCHop> mplsSrteCHops;

    public Integer getMplsSessionID() {
        return mplsSessionID;
    }

    public void setMplsSessionID(Integer mplsSessionID) {
        this.mplsSessionID = mplsSessionID;
    }

    public String getMplsTunnelIngressLSRId() {
        return mplsTunnelIngressLSRId;
    }

    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId) {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }

    public String getMplsTunnelEgressLSRId() {
        return mplsTunnelEgressLSRId;
    }

    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId) {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }

    public Integer getLspId() {
        return lspId;
    }

    public void setLspId(Integer lspId) {
        this.lspId = lspId;
    }

    public Collection<MplsSrteCHop> getMplsSrteCHops() {
        return mplsSrteCHops;
    }

    public void setMplsSrteCHops(Collection<MplsSrteCHop> mplsSrteCHops) {
        this.mplsSrteCHops = mplsSrteCHops;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addMplsSrteCHops(Collection<MplsSrteCHop> mplsSrteCHops) {
        // CollectionUtils.isEmpty is true for null and for an empty collection, so neither case
        // allocates a list or touches an existing one.
        if (CollectionUtils.isEmpty(mplsSrteCHops)) {
            return;
        }
        // The list is created only when there is something to add; a collection passed earlier to
        // setMplsSrteCHops is appended to in place instead.
        if (null == this.mplsSrteCHops) {
            this.mplsSrteCHops = new ArrayList<MplsSrteCHop>();
        }
        // When the list was created here, elements are appended in iteration order and duplicates
        // stay: adding [h1, h2] then [h2] leaves [h1, h2, h2].
        this.mplsSrteCHops.addAll(mplsSrteCHops);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Same four ids as equals, in the same order, each 0 when null, so equal LSPs hash alike.
        result = prime * result + ((mplsSessionID == null) ? 0 : mplsSessionID.hashCode());
        result = prime * result + ((mplsTunnelIngressLSRId == null) ? 0 : mplsTunnelIngressLSRId.hashCode());
        result = prime * result + ((mplsTunnelEgressLSRId == null) ? 0 : mplsTunnelEgressLSRId.hashCode());
        result = prime * result + ((lspId == null) ? 0 : lspId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus mplsSessionID, mplsTunnelIngressLSRId, mplsTunnelEgressLSRId,
     * lspId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, so a subclass instance never matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SrTeTnlLsp other = (SrTeTnlLsp) obj;
        return Objects.equals(mplsSessionID, other.mplsSessionID)
                && Objects.equals(mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
                && Objects.equals(mplsTunnelEgressLSRId, other.mplsTunnelEgressLSRId)
                && Objects.equals(lspId, other.lspId);
    }
}

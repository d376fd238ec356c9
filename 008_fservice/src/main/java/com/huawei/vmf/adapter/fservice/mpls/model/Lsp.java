package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 *
 *         LSP VMF MO class
 */
public class Lsp extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String MPLS_SESSION_ID = "mplsSessionID";

    // Actual route hops of a tunnel.
    public static final String MPLS_TUNNEL_ARHOPS = "mplsTunnelARHops";

    // Egress LSR ID of a tunnel.
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";

    // Ingress LSR ID of a tunnel.
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String MPLS_TUNNEL_INSTANCE = "mplsTunnelInstance";

    public static final String MPLS_TUNNEL_LOCAL_PROTECT_IN_USE = "mplsTunnelLocalProtectInUse";

    // Tunnel Name.
    private String tunnelName;

    // Is Or Not Current Lsp.
    private Boolean isCurrentLsp;

    // LSP ID.
    private Integer mplsSessionID;

    // mplsTunnelLocalProtectInUse 0: Tunnel is not Protected by FRR
    // 1 Tunnel is Protected but not in Use
    // 2 Tunnel is Protected and is in Use
    private Integer mplsTunnelLocalProtectInUse;

    // The ingress LSR ID of a tunnel. This parameter can be used together with TunnelID to uniquely determine
    // a tunnel
    private String mplsTunnelIngressLSRId;

    // Egress LSR ID of a tunnel. This parameter can be used together with TunnelID to uniquely determine a tunnel
    private String mplsTunnelEgressLSRId;

    // Tunnel instance ID.
    private Integer mplsTunnelInstance;

    // Tunnel Actual Path List
    private Collection<MplsTunnelARHop> mplsTunnelARHops;

    /**
     * Appends the given hops. A null or empty argument leaves the field untouched, so a list that
     * was never set stays null. The list is created only on the first non-empty add.
     */
    public void addMplsTunnelARHops(Collection<MplsTunnelARHop> mplsTunnelARHops){
        if(CollectionUtils.isEmpty(mplsTunnelARHops))
            return;
        if(null ==  this.mplsTunnelARHops)
            this.mplsTunnelARHops = new ArrayList<MplsTunnelARHop>();
        // The hop objects themselves are added, not copies. If the list was set through
        // setMplsTunnelARHops, this adds into the caller's collection, and an unmodifiable one
        // would throw.
        this.mplsTunnelARHops.addAll(mplsTunnelARHops);
    }
    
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
        Lsp other = (Lsp) obj;
        // The key fields compared here must match the set hashed in hashCode.
        return Objects.equals(tunnelName, other.tunnelName)
                && Objects.equals(mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
                && Objects.equals(mplsTunnelEgressLSRId, other.mplsTunnelEgressLSRId)
                && Objects.equals(mplsSessionID, other.mplsSessionID)
                && Objects.equals(mplsTunnelInstance, other.mplsTunnelInstance);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * 
     * Get the mplsSessionID
     * 
     * @return the mplsSessionID
     * @see Lsp#mplsSessionID
     */
    public Integer getMplsSessionID() {
        return mplsSessionID;
    }

    /**
     * 
     * Get the mplsTunnelARHops
     * 
     * @return the mplsTunnelARHops
     * @see Lsp#mplsTunnelARHops
     */
    public Collection<MplsTunnelARHop> getMplsTunnelARHops() {
        // Returns the internal collection itself, which may be null. Changes made through it also
        // change this object.
        return mplsTunnelARHops;
    }

    /**
     * Get the mplsTunnelEgressLSRId
     * 
     * @return the mplsTunnelEgressLSRId
     * @see Lsp#mplsTunnelEgressLSRId
     */
    public String getMplsTunnelEgressLSRId() {
        return mplsTunnelEgressLSRId;
    }

    /**
     * Get the mplsTunnelIngressLSRId
     * 
     * @return the mplsTunnelIngressLSRId
     * @see Lsp#mplsTunnelIngressLSRId
     */
    public String getMplsTunnelIngressLSRId() {
        return mplsTunnelIngressLSRId;
    }

    /**
     * Get the mplsTunnelInstance
     * 
     * @return the mplsTunnelInstance
     * @see Lsp#mplsTunnelInstance
     */
    public Integer getMplsTunnelInstance() {
        return mplsTunnelInstance;
    }

    /**
     * Get the mplsTunnelLocalProtectInUse
     * 
     * @return the mplsTunnelLocalProtectInUse
     * @see Lsp#mplsTunnelLocalProtectInUse
     */
    public Integer getMplsTunnelLocalProtectInUse() {
        return mplsTunnelLocalProtectInUse;
    }

    /**
     * Get the isCurrentLsp; an unset flag counts as false.
     *
     * @return the isCurrentLsp
     * @see Lsp#isCurrentLsp
     */
    public boolean isCurrentLsp() {
        // Boolean.TRUE.equals maps both null and FALSE to false, so this never throws on an unset
        // flag.
        return Boolean.TRUE.equals(isCurrentLsp);
    }

    /**
     * Get the tunnelName
     * 
     * @return the tunnelName
     * @see Lsp#tunnelName
     */
    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * Each key field is folded in with a multiply by 31, in the same order that equals checks
     * them. A null field counts as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (mplsTunnelIngressLSRId == null ? 0 : mplsTunnelIngressLSRId.hashCode());
        result = prime * result + (mplsTunnelEgressLSRId == null ? 0 : mplsTunnelEgressLSRId.hashCode());
        result = prime * result + (mplsSessionID == null ? 0 : mplsSessionID.hashCode());
        result = prime * result + (mplsTunnelInstance == null ? 0 : mplsTunnelInstance.hashCode());
        return result;
    }

    /**
     * Set the mplsSessionID
     * 
     * @param mplsSessionID
     *            the mplsSessionID to set
     * @see Lsp#mplsSessionID
     */
    public void setMplsSessionID(Integer mplsSessionID) {
        this.mplsSessionID = mplsSessionID;
    }

    /**
     * Set the mplsTunnelARHops
     * 
     * @param mplsTunnelARHops
     *            the mplsTunnelARHops to set
     * @see Lsp#mplsTunnelARHops
     */
    public void setMplsTunnelARHops(Collection<MplsTunnelARHop> mplsTunnelARHops) {
        // Stores the reference as given, without copying. Later calls to addMplsTunnelARHops write
        // into this same collection.
        this.mplsTunnelARHops = mplsTunnelARHops;
    }

    /**
     * Set the mplsTunnelEgressLSRId
     * 
     * @param mplsTunnelEgressLSRId
     *            the mplsTunnelEgressLSRId to set
     * @see Lsp#mplsTunnelEgressLSRId
     */
    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId) {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }

    /**
     * Set the mplsTunnelIngressLSRId
     * 
     * @param mplsTunnelIngressLSRId
     *            the mplsTunnelIngressLSRId to set
     * @see Lsp#mplsTunnelIngressLSRId
     */
    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId) {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }

    /**
     * Set the mplsTunnelInstance
     * 
     * @param mplsTunnelInstance
     *            the mplsTunnelInstance to set
     * @see Lsp#mplsTunnelInstance
     */
    public void setMplsTunnelInstance(Integer mplsTunnelInstance) {
        this.mplsTunnelInstance = mplsTunnelInstance;
    }

    /**
     * Set the mplsTunnelLocalProtectInUse
     * 
     * @param mplsTunnelLocalProtectInUse
     *            the mplsTunnelLocalProtectInUse to set
     * @see Lsp#mplsTunnelLocalProtectInUse
     */
    public void setMplsTunnelLocalProtectInUse(Integer mplsTunnelLocalProtectInUse) {
        this.mplsTunnelLocalProtectInUse = mplsTunnelLocalProtectInUse;
    }

    /**
     * Set the isCurrentLsp.
     *
     * @param isCurrentLsp
     *            the isCurrentLsp to set
     * @see Lsp#isCurrentLsp
     */
    public void setCurrentLsp(boolean isCurrentLsp) {
        // Autoboxes the argument, so once this is called the flag is never null again.
        this.isCurrentLsp = isCurrentLsp;
    }

    /**
     * Set the tunnelName
     * 
     * @param tunnelName
     *            the tunnelName to set
     * @see Lsp#tunnelName
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * <p>
     * Title: MPLS_TUNNEL_LOCAL_PROTECT_IN_USE
     * </p>
     */

    public static final class MPLS_TUNNEL_LOCAL_PROTECT_IN_USE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer FRR_AVILABLE = 1;

        public static final Integer FRR_IN_USED = 2;

        public static final Integer FRR_NOT_EXIST = 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", mplsTunnelEgressLSRId=");
        builder.append(mplsTunnelEgressLSRId);
        builder.append(", mplsTunnelIngressLSRId=");
        builder.append(mplsTunnelIngressLSRId);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", isCurrentLsp=");
        builder.append(isCurrentLsp);
        builder.append(", mplsSessionID=");
        builder.append(mplsSessionID);
        builder.append(", mplsTunnelARHops=");
        // Relies on each MplsTunnelARHop's own toString to print the hop list.
        builder.append(mplsTunnelARHops);
        builder.append(", mplsTunnelInstance=");
        builder.append(mplsTunnelInstance);
        builder.append(", mplsTunnelLocalProtectInUse=");
        builder.append(mplsTunnelLocalProtectInUse);
        builder.append("]");
        return builder.toString();
    }
}

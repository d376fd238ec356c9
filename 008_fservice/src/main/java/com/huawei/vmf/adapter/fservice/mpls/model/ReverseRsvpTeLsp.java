package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>Describes the data model for reverse RSVP-TE Lsp configurations.</p>
 * 
 * 
 */
public class ReverseRsvpTeLsp extends DeployableMO {

    /**
     * MO Property: reverseLspIngressLsrId.
     */
    public static final String REVERSE_LSP_INGRESS_LSRID = "reverseLspIngressLsrId";

    /**
     * MO Property: reverseLspTunnelId.
     */
    public static final String REVERSE_LSP_TUNNELID = "reverseLspTunnelId";
    
    /**
     * MO Property: tunnelName.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    /**
     * MO Property: reverseStaticLspName.
     */
    public static final String REVERSE_STATICLSPNAME = "reverseStaticLspName";
    
    /**
     * The ingress LSR ID of a reverse RSVP Tunnel.
     */
    private String reverseLspIngressLsrId;
    
    /**
     * The ID of a reverse RSVP tunnel.
     */
    private Integer reverseLspTunnelId;
    
    /**
     * The name of the forward RSVP tunnel.
     */
    private String tunnelName;
    
    /**
     * The name of a reverse static LSP.
     */
    private String reverseStaticLspName;
    
    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity is the forward tunnel name plus the base class comparison. The reverse ingress
        // LSR ID, reverse tunnel ID and reverse static LSP name never affect equality, so changing
        // them updates the same logical entry.
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, so a subclass instance never equals a ReverseRsvpTeLsp.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReverseRsvpTeLsp other = (ReverseRsvpTeLsp)obj;
        // Objects.equals treats two null names as equal, so two entries with no forward tunnel
        // name match when their base fields do.
        return Objects.equals(tunnelName, other.tunnelName);
    }
    
    /**
     * {@inheritDoc}.
     */
    @Override
    public FeatureName getFeatureName() {
        // This routes the reverse LSP configuration to the MPLS feature.
        return FeatureName.MPLS;
    }
    
    /**
     * get the ingress LSR ID of a reverse RSVP Tunnel.
     * @return The ingress LSR ID.
     */
    public String getReverseLspIngressLsrId() {
        return reverseLspIngressLsrId;
    }

    /**
     * get the id of a reverse RSVP tunnel.
     * @return The reverse lsp tunnel Id.
     */
    public Integer getReverseLspTunnelId() {
        return reverseLspTunnelId;
    }

    /**
     * get the name of a reverse static LSP.
     * @return The reverse static lsp name.
     */
    public String getReverseStaticLspName() {
        return reverseStaticLspName;
    }

    /**
     * get the name of the forward RSVP tunnel.
     * @return The RSVP tunnel name.
     */
    public String getTunnelName() {
        return tunnelName;
    }
    
    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        // Device and VR identifiers come first, followed by the reverse LSP fields. The string is
        // for reading only and plays no part in identity.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", reverseLspIngressLsrId=");
        builder.append(reverseLspIngressLsrId);
        builder.append(", reverseStaticLspName=");
        builder.append(reverseStaticLspName);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", reverseLspTunnelId=");
        builder.append(reverseLspTunnelId);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only tunnelName is added to the base hash, which matches equals. Keep the two methods in
        // step when changing the key fields.
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        return result;
    }
    
    /**
     * set the ingress LSR ID of a reverse RSVP Tunnel.
     * @param reverseLspIngressLsrId The lsrId.
     */
    public void setReverseLspIngressLsrId(String reverseLspIngressLsrId) {
        this.reverseLspIngressLsrId = reverseLspIngressLsrId;
    }

    /**
     * set the ID of a reverse RSVP tunnel.
     * @param reverseLspTunnelId The reverse Lsp tunnel Id.
     */
    public void setReverseLspTunnelId(Integer reverseLspTunnelId) {
        this.reverseLspTunnelId = reverseLspTunnelId;
    }

    /**
     * set the name of the forward RSVP tunnel.
     * @param tunnelName The tunnel name.
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * set the name of a reverse static LSP.
     * @param reverseStaticLspName The reverse static lsp name.
     */
    public void setReverseStaticLspName(String reverseStaticLspName) {
        this.reverseStaticLspName = reverseStaticLspName;
    }
    
}

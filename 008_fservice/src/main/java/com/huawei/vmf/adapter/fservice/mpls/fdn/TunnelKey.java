/*
 * Value object identifying an MPLS tunnel by transport type, signalling type, ingress and egress
 * LSR IDs, tunnel ID, name and position, on top of the device and VR fields inherited from VmfMO.
 * Equality and hashing cover the same six key fields and leave position out, so two keys that
 * differ only in position are not told apart by this class's own comparison. The predicate methods
 * classify a key by signalType and position, and TunnelKeyFdnParser lays out its FDN slots in
 * fdnFields order.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 *
 *     代表一条MPLS隧道
 * 
 */
public class TunnelKey extends VmfMO
{
    /**
     * Transport type written into every FDN that TunnelKeyFdnParser builds.
     */
    public static final int MPLS_TRANSPORT_TYPE = 1;
    
    public static class POSITION_ENUM
    {
        // HEAD节点
        public static final Integer INGRESS = 1;

        // TAIL节点
        public static final Integer EGRESS = 3;
    }

    public static class SIGNAL_TYPE_ENUM
    {
        // 静态CRLSP
        public static final Integer STATIC_CR_LSP = 1;

        // 静态LSP
        public static final Integer STATIC_LSP = 2;

        // 通过CRLDP协议建立的LSP
        public static final Integer CR_LDP = 3;

        // 通过rsvpTe协议建立的LSP
        public static final Integer RSVP_TE = 4;

        // 通过LDP协议建立的LSP
        public static final Integer LDP = 5;
    }
    
    
    /**
     * Order of the slots in the TUNNEL part of an FDN; the parser reads at most this many slots
     * and assigns them to fields in exactly this order.
     */
    public static final String[] fdnFields = {"transportType", "signalType", "ingressLsrID", "egressLsrID", "tunnelID", "tunnelName", "position"};

    private static final long serialVersionUID = 6099186810004124428L;

    private String egressLsrID;

    private String ingressLsrID;

    private Integer position;

    private Integer signalType;

    private Integer transportType;

    private Integer tunnelID;

    private String tunnelName;

    /**
     * Null-safe equality: two nulls are equal, one null is not.
     */
    private static <T> boolean eq(T x, T y)
    {
        return Objects.equals(x, y);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Subclasses pass the instanceof check, and position is not compared, matching the fields
        // used in getMyHashCode.
        if (obj == null || !(obj instanceof TunnelKey))
        {
            return false;
        }
        TunnelKey that = (TunnelKey) obj;
        return super.equals(obj) && eq(this.egressLsrID, that.egressLsrID)
                && eq(this.ingressLsrID, that.ingressLsrID)
                && eq(this.signalType, that.signalType)
                && eq(this.transportType, that.transportType)
                && eq(this.tunnelID, that.tunnelID) && eq(this.tunnelName, that.tunnelName);
    }

    /**
     * @return the egressLsrID
     */
    public String getEgressLsrID()
    {
        return egressLsrID;
    }

    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * @return the ingressLsrID
     */
    public String getIngressLsrID()
    {
        return ingressLsrID;
    }

    /**
     * @return the position
     */
    public Integer getPosition()
    {
        return position;
    }

    /**
     * @return the signalType
     */
    public Integer getSignalType()
    {
        return signalType;
    }

    /**
     * @return the transportType
     */
    public Integer getTransportType()
    {
        return transportType;
    }

    /**
     * @return the tunnelID
     */
    public Integer getTunnelID()
    {
        return tunnelID;
    }

    /**
     * @return the tunnelName
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes the inherited hash with the key-field hash using the usual 31 multiplier.
        return prime * result + getMyHashCode();
    }

    public boolean isRsvpTeEgressTunnel()
    {
        return Objects.equals(SIGNAL_TYPE_ENUM.RSVP_TE, signalType)
                && Objects.equals(position, POSITION_ENUM.EGRESS);
    }

    /**
     * A null position counts as ingress, so an RSVP-TE key with no position set is an ingress
     * tunnel, while egress needs position 3 set explicitly.
     */
    public boolean isRsvpTeIngressTunnel()
    {
        return Objects.equals(SIGNAL_TYPE_ENUM.RSVP_TE, signalType)
                && (position == null || Objects.equals(position, POSITION_ENUM.INGRESS));
    }

    public boolean isStaticCR()
    {
        return Objects.equals(SIGNAL_TYPE_ENUM.STATIC_CR_LSP, signalType);
    }

    /**
     * @param egressLsrID
     *            the egressLsrID to set
     */
    public void setEgressLsrID(String egressLsrID)
    {
        this.egressLsrID = egressLsrID;
    }

    /**
     * @param ingressLsrID
     *            the ingressLsrID to set
     */
    public void setIngressLsrID(String ingressLsrID)
    {
        this.ingressLsrID = ingressLsrID;
    }

    /**
     * @param position
     *            the position to set
     */
    public void setPosition(Integer position)
    {
        this.position = position;
    }

    /**
     * @param signalType
     *            the signalType to set
     */
    public void setSignalType(Integer signalType)
    {
        this.signalType = signalType;
    }

    /**
     * @param transportType
     *            the transportType to set
     */
    public void setTransportType(Integer transportType)
    {
        this.transportType = transportType;
    }

    /**
     * @param tunnelID
     *            the tunnelID to set
     */
    public void setTunnelID(Integer tunnelID)
    {
        this.tunnelID = tunnelID;
    }

    /**
     * @param tunnelName
     *            the tunnelName to set
     */
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Joins device, VR and all seven key fields, position included, each followed by a comma;
        // nulls print as null, e.g. devID 5, VR 0, transport 1, signal 4 and the rest null give
        // 5,0,1,4,null,null,null,null,null,.
        Object[] fds = new Object[]
        { getDevID(), getVrID(), getTransportType(), getSignalType(), getIngressLsrID(), getEgressLsrID(), getTunnelID(), getTunnelName(), getPosition()};
        
        StringBuilder stringBuilder = new StringBuilder();
        for ( Object fd : fds )
        {
            stringBuilder.append(fd).append(',');
        }
        return stringBuilder.toString();
    }
    
    private int getMyHashCode()
    {
        // Each field is prefixed by '|' and nulls add nothing, so field boundaries survive:
        // egressLsrID "a" with the rest null hashes the string "|a|||||", while ingressLsrID "a"
        // alone hashes "||a||||".
        Object[] attrs = new Object[] {egressLsrID, ingressLsrID, signalType, transportType, tunnelID, tunnelName};
        StringBuilder stringBuilder = new StringBuilder();
        for (Object attr : attrs)
        {
            stringBuilder.append('|');
            if (attr != null)
            {
                stringBuilder.append(attr);
            }
        }
        return stringBuilder.toString().hashCode();
    }

}

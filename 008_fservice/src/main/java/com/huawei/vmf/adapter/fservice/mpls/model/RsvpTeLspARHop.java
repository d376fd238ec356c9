/*
 * Models one recorded-route hop of an RSVP-TE LSP: the hop's address, index and label. Each hop
 * also carries the tunnel's ingress and egress LSR IDs, session ID and instance, the same key that
 * RsvpTeLsp uses for its own equality. Equality and hashing use the VmfMO base identity, those
 * four tunnel keys and the hop index. Two hops of one tunnel therefore differ only by index, and a
 * hop rebuilt with the same index equals the earlier one. Instances are mutable beans filled
 * through setters and collected into an RsvpTeLsp through its setter or addRsvpTeLspARHops.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RsvpTeLspARHop extends VmfMO
{
    
    /**
     * The first four names are spelled the same as the matching constants and fields in RsvpTeLsp,
     * so the shared tunnel key reads the same in both classes.
     */
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    public static final String MPLS_SESSION_ID = "mplsSessionID";
    
    public static final String MPLS_TUNNEL_INSTANCE = "mplsTunnelInstance";
    
    public static final String MPLS_TUNNEL_LOCAL_PROTECT_IN_USE = "mplsTunnelLocalProtectInUse";
    
    public static final String MPLS_TUNNEL_ARHOP_IP_ADDR = "mplsTunnelARHopIpAddr";
    
    public static final String MPLS_TUNNEL_ARHOP_INDEX = "mplsTunnelARHopIndex";
    
    public static final String MPLS_TUNNEL_ARHOP_LABLE = "mplsTunnelARHopLable";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * This and the next three fields hold the same key that RsvpTeLsp compares in its equals.
     */
    private String mplsTunnelEgressLSRId;
    
    private String mplsTunnelIngressLSRId;
    
    private Integer mplsSessionID;
    
    private Integer mplsTunnelInstance;
    
    /**
     * A Boolean here, while RsvpTeLsp keeps a field of the same name as an Integer code, so a
     * value copied between the two must be converted.
     */
    private Boolean mplsTunnelLocalProtectInUse;
    
    private String mplsTunnelARHopIpAddr;
    
    /**
     * The fifth equality key; it tells apart the hops of one tunnel.
     */
    private Long mplsTunnelARHopIndex;
    
    /**
     * Not used by equals or hashCode.
     */
    private Long mplsTunnelARHopLable;
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The VmfMO comparison comes first, then the exact class check, then the key fields.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RsvpTeLspARHop other = (RsvpTeLspARHop) obj;
        // Five keys in all. The address, label and protect flag are ignored, so a hop whose label
        // changes still equals its older copy.
        return Objects.equals(mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
            && Objects.equals(mplsTunnelEgressLSRId, other.mplsTunnelEgressLSRId)
            && Objects.equals(mplsSessionID, other.mplsSessionID)
            && Objects.equals(mplsTunnelInstance, other.mplsTunnelInstance)
            && Objects.equals(mplsTunnelARHopIndex, other.mplsTunnelARHopIndex);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public Integer getMplsSessionID()
    {
        return mplsSessionID;
    }
    
    public Long getMplsTunnelARHopIndex()
    {
        return mplsTunnelARHopIndex;
    }
    
    public String getMplsTunnelARHopIpAddr()
    {
        return mplsTunnelARHopIpAddr;
    }
    
    public Long getMplsTunnelARHopLable()
    {
        return mplsTunnelARHopLable;
    }
    
    public String getMplsTunnelEgressLSRId()
    {
        return mplsTunnelEgressLSRId;
    }
    
    public String getMplsTunnelIngressLSRId()
    {
        return mplsTunnelIngressLSRId;
    }
    
    public Integer getMplsTunnelInstance()
    {
        return mplsTunnelInstance;
    }
    
    public Boolean getMplsTunnelLocalProtectInUse()
    {
        return mplsTunnelLocalProtectInUse;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append(" [");
        // Prints all eight fields of this class after the base devID and vrID.
        builder.append("devID=").append(getDevID()).append(", vrID=").append(getVrID());
        builder.append(", mplsTunnelEgressLSRId=").append(mplsTunnelEgressLSRId);
        builder.append(", mplsTunnelIngressLSRId=").append(mplsTunnelIngressLSRId);
        builder.append(", mplsSessionID=").append(mplsSessionID);
        builder.append(", mplsTunnelInstance=").append(mplsTunnelInstance);
        builder.append(", mplsTunnelLocalProtectInUse=").append(mplsTunnelLocalProtectInUse);
        builder.append(", mplsTunnelARHopIpAddr=").append(mplsTunnelARHopIpAddr);
        builder.append(", mplsTunnelARHopIndex=").append(mplsTunnelARHopIndex);
        builder.append(", mplsTunnelARHopLable=").append(mplsTunnelARHopLable);
        builder.append(']');
        return builder.toString();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The same 31-multiplier chain as RsvpTeLsp, with the hop index added last. For example, a
        // base of 1, all four tunnel keys null and index 2L (hash 2) give 923521 * 31 + 2 =
        // 28629153.
        int result = super.hashCode();
        result = prime * result + (mplsTunnelIngressLSRId == null ? 0 : mplsTunnelIngressLSRId.hashCode());
        result = prime * result + (mplsTunnelEgressLSRId == null ? 0 : mplsTunnelEgressLSRId.hashCode());
        result = prime * result + (mplsSessionID == null ? 0 : mplsSessionID.hashCode());
        result = prime * result + (mplsTunnelInstance == null ? 0 : mplsTunnelInstance.hashCode());
        result = prime * result + (mplsTunnelARHopIndex == null ? 0 : mplsTunnelARHopIndex.hashCode());
        return result;
    }
    
    public void setMplsSessionID(Integer mplsSessionID)
    {
        this.mplsSessionID = mplsSessionID;
    }
    
    public void setMplsTunnelARHopIndex(Long mplsTunnelARHopIndex)
    {
        this.mplsTunnelARHopIndex = mplsTunnelARHopIndex;
    }
    
    public void setMplsTunnelARHopIpAddr(String mplsTunnelARHopIpAddr)
    {
        this.mplsTunnelARHopIpAddr = mplsTunnelARHopIpAddr;
    }
    
    public void setMplsTunnelARHopLable(Long mplsTunnelARHopLable)
    {
        this.mplsTunnelARHopLable = mplsTunnelARHopLable;
    }
    
    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId)
    {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }
    
    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId)
    {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }
    
    public void setMplsTunnelInstance(Integer mplsTunnelInstance)
    {
        this.mplsTunnelInstance = mplsTunnelInstance;
    }
    
    public void setMplsTunnelLocalProtectInUse(Boolean mplsTunnelLocalProtectInUse)
    {
        this.mplsTunnelLocalProtectInUse = mplsTunnelLocalProtectInUse;
    }
}

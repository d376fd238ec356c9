/*
 * Models one RSVP-TE LSP record of a device. It holds the tunnel endpoints, session and instance
 * numbers, role, protection and route-recording state, interface names, an index and an optional
 * collection of recorded-route hops. Equality and hashing use the VmfMO base identity plus the
 * ingress LSR ID, egress LSR ID, session ID and tunnel instance. Set those four before putting an
 * instance into a hash set or map, and do not change them while it is there. Hops come in either
 * all at once through the setter or in batches through addRsvpTeLspARHops, and both paths share
 * one stored collection.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * TE隧道
 * 
 */
public class RsvpTeLsp extends VmfMO
{
    
    /** 主备模式 */
    public static final class TNL_LSP_TYPE_ENUM
    {
        /**
         * Plain int constants, unlike the Integer codes in the classes below. Comparing them with
         * a nullable Integer unboxes that Integer, which throws on null.
         */
        public static final int UNDEFINE = -1; //未定义
        
        public static final int MAIN_LSP = 1; //主
        
        public static final int BACKUP_LSP = 2; //备
        
    }
    
    public static final class MPLS_TUNNEL_LOCAL_PROTECT_IN_USE_ENUM
    {
        /**
         * Codes for mplsTunnelLocalProtectInUse; they are Integer objects, so compare them with
         * equals or Objects.equals against the nullable field.
         */
        public static final Integer FRR_NOT_EXIST = 0; //隧道被保护信息不存在
        
        public static final Integer FRR_AVILABLE = 1; //隧道使用主tunnel
        
        public static final Integer FRR_IN_USED = 2; //隧道使用Bypass Tunnel
    }
    
    public static final class MPLS_TUNNEL_RECORD_ROUTE_MODE_ENUM
    {
        /**
         * Codes for mplsTunnelRecordRouteMode.
         */
        public static final Integer DISABLE = 0; //禁用路由记录功能
        
        public static final Integer RECORD_ROUTE_ONLY = 1; //只记录地址，不记录标签
        
        public static final Integer RECORD_LABLE = 2; //记录地址和标签
    }
    
    public static final class MPLS_TUNNEL_ROLE_ENUM
    {
        /**
         * Codes for mplsTunnelRole. HEADANDTAIL is a separate value (3), not HEAD combined with
         * TAIL, since HEAD is 0.
         */
        public static final Integer HEAD = 0; //隧道头端
        
        public static final Integer TRANSIT = 1; //隧道转发节点
        
        public static final Integer TAIL = 2; //隧道尾端
        
        public static final Integer HEADANDTAIL = 3; //隧道的头端和尾端为同一节点
    }
    
    /**
     * Each name constant below is spelled like its field; for example, XC_INDEX is "xcIndex".
     * Rename the constant and the field together.
     */
    public static final String BYPASS_TUNNEL_NAME = "bypassTunnelName";
    
    public static final String I_SIGNAL_TYPE = "iSignalType";
    
    public static final String I_TRANSPORT_TYPE = "iTransportType";
    
    public static final String MPLS_SESSION_ID = "mplsSessionID";
    
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    public static final String MPLS_TUNNEL_INSTANCE = "mplsTunnelInstance";
    
    public static final String MPLS_TUNNEL_LOCAL_PROTECT_ENABLE = "mplsTunnelLocalProtectEnable";
    
    public static final String MPLS_TUNNEL_LOCAL_PROTECT_IN_USE = "mplsTunnelLocalProtectInUse";
    
    public static final String MPLS_TUNNEL_RECORD_ROUTE_MODE = "mplsTunnelRecordRouteMode";
    
    public static final String MPLS_TUNNEL_ROLE = "mplsTunnelRole";
    
    public static final String INCOMING_IF_NAME = "incomingIfName";
    
    public static final String OUTGOING_IF_NAME = "outgoingIfName";
    
    /**
     * tunnel全称
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String RSVP_TE_LSP_ARHOPS = "rsvpTeLspARHops";
    
    public static final String XC_INDEX = "xcIndex";
    
    private static final long serialVersionUID = 8447467799445279130L;
    
    private String bypassTunnelName;
    
    private Integer iSignalType;
    
    private Integer iTransportType;
    
    /**
     * Together with the two LSR IDs and mplsTunnelInstance, this forms the key used by equals and
     * hashCode.
     */
    private Integer mplsSessionID;
    
    private String mplsTunnelEgressLSRId;
    
    private String mplsTunnelIngressLSRId;
    
    private Integer mplsTunnelInstance;
    
    private Boolean mplsTunnelLocalProtectEnable;
    
    private Integer mplsTunnelLocalProtectInUse;
    
    private Integer mplsTunnelRecordRouteMode;
    
    private Integer mplsTunnelRole;
    
    private String incomingIfName;
    
    private String outgoingIfName;
    
    private String tunnelName;
    
    /**
     * Stays null until the setter or addRsvpTeLspARHops supplies hops; not used by equals or
     * hashCode.
     */
    private Collection<RsvpTeLspARHop> rsvpTeLspARHops;
    
    /**
     * Not used by equals or hashCode.
     */
    private Long xcIndex;
    
    public void addRsvpTeLspARHops(Collection<RsvpTeLspARHop> rsvpTeLspARHops)
    {
        // Null or empty input returns at once, so a null field stays null and no empty list is
        // created.
        if (CollectionUtils.isEmpty(rsvpTeLspARHops))
        {
            return;
        }
        
        // The list is created on the first non-empty batch, and later batches append to it.
        // Existing hops are not checked, so adding the same hop twice keeps both copies.
        if (null == this.rsvpTeLspARHops)
        {
            this.rsvpTeLspARHops = new ArrayList<RsvpTeLspARHop>();
        }
        
        // Appends into whatever collection the field holds, including one passed to
        // setRsvpTeLspARHops. That collection must accept additions, and whoever supplied it will
        // see the new hops.
        this.rsvpTeLspARHops.addAll(rsvpTeLspARHops);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The VmfMO base identity is checked first; the four tunnel key fields are compared below.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RsvpTeLsp other = (RsvpTeLsp) obj;
        // Any of the four may be null, and Objects.equals makes two nulls match. Fields such as
        // tunnelName, role or the hops are ignored, so records that differ only in state compare
        // equal.
        return Objects.equals(mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
            && Objects.equals(mplsTunnelEgressLSRId, other.mplsTunnelEgressLSRId)
            && Objects.equals(mplsSessionID, other.mplsSessionID)
            && Objects.equals(mplsTunnelInstance, other.mplsTunnelInstance);
    }
    
    public String getBypassTunnelName()
    {
        return bypassTunnelName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public String getIncomingIfName()
    {
        return incomingIfName;
    }
    
    public Integer getISignalType()
    {
        return iSignalType;
    }
    
    public Integer getITransportType()
    {
        return iTransportType;
    }
    
    public Integer getMplsSessionID()
    {
        return mplsSessionID;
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
    
    public Boolean getMplsTunnelLocalProtectEnable()
    {
        return mplsTunnelLocalProtectEnable;
    }
    
    public Integer getMplsTunnelLocalProtectInUse()
    {
        return mplsTunnelLocalProtectInUse;
    }
    
    public Integer getMplsTunnelRecordRouteMode()
    {
        return mplsTunnelRecordRouteMode;
    }
    
    public Integer getMplsTunnelRole()
    {
        return mplsTunnelRole;
    }
    
    public String getOutgoingIfName()
    {
        return outgoingIfName;
    }
    
    /**
     * Returns the stored collection itself, so changes made through it change this object.
     */
    public Collection<RsvpTeLspARHop> getRsvpTeLspARHops()
    {
        return rsvpTeLspARHops;
    }
    
    public String getTunnelName()
    {
        return tunnelName;
    }
    
    public Long getXcIndex()
    {
        return xcIndex;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append(" [");
        // Prints every field. The hop collection is shown through its own toString, which for
        // standard collections lists each hop's toString.
        builder.append("devID=").append(getDevID()).append(", vrID=").append(getVrID());
        builder.append(", bypassTunnelName=").append(bypassTunnelName);
        builder.append(", incomingIfName=").append(incomingIfName);
        builder.append(", mplsTunnelEgressLSRId=").append(mplsTunnelEgressLSRId);
        builder.append(", mplsTunnelIngressLSRId=").append(mplsTunnelIngressLSRId);
        builder.append(", outgoingIfName=").append(outgoingIfName);
        builder.append(", tunnelName=").append(tunnelName);
        builder.append(", iSignalType=").append(iSignalType);
        builder.append(", iTransportType=").append(iTransportType);
        builder.append(", mplsSessionID=").append(mplsSessionID);
        builder.append(", mplsTunnelInstance=").append(mplsTunnelInstance);
        builder.append(", mplsTunnelLocalProtectEnable=").append(mplsTunnelLocalProtectEnable);
        builder.append(", mplsTunnelLocalProtectInUse=").append(mplsTunnelLocalProtectInUse);
        builder.append(", mplsTunnelRecordRouteMode=").append(mplsTunnelRecordRouteMode);
        builder.append(", mplsTunnelRole=").append(mplsTunnelRole);
        builder.append(", rsvpTeLspARHops=").append(rsvpTeLspARHops);
        builder.append(", xcIndex=").append(xcIndex);
        builder.append(']');
        return builder.toString();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Hashes the same four fields that equals compares: ingress, egress, session, then
        // instance. Each step multiplies the running value by 31 and adds the field's hash, or 0
        // for null. For example, a base of 1 with all four null gives 31^4 = 923521.
        int result = super.hashCode();
        result = prime * result + (mplsTunnelIngressLSRId == null ? 0 : mplsTunnelIngressLSRId.hashCode());
        result = prime * result + (mplsTunnelEgressLSRId == null ? 0 : mplsTunnelEgressLSRId.hashCode());
        result = prime * result + (mplsSessionID == null ? 0 : mplsSessionID.hashCode());
        result = prime * result + (mplsTunnelInstance == null ? 0 : mplsTunnelInstance.hashCode());
        return result;
    }
    
    public void setBypassTunnelName(String bypassTunnelName)
    {
        this.bypassTunnelName = bypassTunnelName;
    }
    
    public void setIncomingIfName(String incomingIfName)
    {
        this.incomingIfName = incomingIfName;
    }
    
    public void setISignalType(Integer iSignalType)
    {
        this.iSignalType = iSignalType;
    }
    
    public void setITransportType(Integer iTransportType)
    {
        this.iTransportType = iTransportType;
    }
    
    public void setMplsSessionID(Integer mplsSessionID)
    {
        this.mplsSessionID = mplsSessionID;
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
    
    public void setMplsTunnelLocalProtectEnable(Boolean mplsTunnelLocalProtectEnable)
    {
        this.mplsTunnelLocalProtectEnable = mplsTunnelLocalProtectEnable;
    }
    
    public void setMplsTunnelLocalProtectInUse(Integer mplsTunnelLocalProtectInUse)
    {
        this.mplsTunnelLocalProtectInUse = mplsTunnelLocalProtectInUse;
    }
    
    public void setMplsTunnelRecordRouteMode(Integer mplsTunnelRecordRouteMode)
    {
        this.mplsTunnelRecordRouteMode = mplsTunnelRecordRouteMode;
    }
    
    public void setMplsTunnelRole(Integer mplsTunnelRole)
    {
        this.mplsTunnelRole = mplsTunnelRole;
    }
    
    public void setOutgoingIfName(String outgoingIfName)
    {
        this.outgoingIfName = outgoingIfName;
    }
    
    /**
     * Replaces the whole hop collection and discards earlier batches. The given collection is
     * stored as passed, so later addRsvpTeLspARHops calls write into it.
     */
    public void setRsvpTeLspARHops(Collection<RsvpTeLspARHop> rsvpTeLspARHops)
    {
        this.rsvpTeLspARHops = rsvpTeLspARHops;
    }
    
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
    
    public void setXcIndex(Long xcIndex)
    {
        this.xcIndex = xcIndex;
    }
    
}

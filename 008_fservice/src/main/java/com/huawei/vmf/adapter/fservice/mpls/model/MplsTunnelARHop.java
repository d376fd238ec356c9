/*
 * Holds one ARHop record of an MPLS tunnel under the MPLS feature. Six fields identify a record
 * and drive both equals and hashCode, on top of the inherited state: tunnel name, ingress and
 * egress LSR ids, session id, instance and ARHop index. The label, next-hop address, incommingType
 * and local-protection flag are carried data only. The string constants repeat the field names,
 * and toString prints every field.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class MplsTunnelARHop extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     *〈干路隧道索引〉
     */
    public static final String MPLS_TUNNEL_ARHOP_INDEX = "mplsTunnelARHopIndex";
    
    /**
     *〈干路Label〉
     */
    public static final String MPLS_TUNNEL_ARHOP_LABLE = "mplsTunnelARHopLable";
    
    /**
     *〈隧道接口上游的下一跳〉
     */
    public static final String MPLS_TUNNEL_ARHOP_IP_ADDR = "mplsTunnelARHopIpAddr";
    
    /**
     *〈出口地址〉
     */
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    /**
     *〈入口地址〉
     */
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    /**
     *〈干路隧道名字〉
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    /**
     *〈隧道Label分配方式〉
     */
    public static final String INCOMMING_TYPE = "incommingType";
    
    /**
     *〈隧道建隧道时V-LAN发送的〉
     */
    public static final String MPLS_SESSION_ID = "mplsSessionID";
    
    /**
     *〈CR-LSP的Instance ID〉
     */
    public static final String MPLS_TUNNEL_INSTANCE = "mplsTunnelInstance";
    
    /**
     *〈CR-LSP是否本地保护建立〉
     */
    public static final String MPLS_TUNNEL_LOCAL_PROTECT_IN_USE = "mplsTunnelLocalProtectInUse";
    
    /**
     *〈隧道Label分配方式〉
     */
    private Boolean incommingType;
    
    /**
     *〈隧道建隧道时使用的v-lan〉
     */
    private Integer mplsSessionID;
    
    /**
     *〈干路隧道索引〉
     */
    private Long mplsTunnelARHopIndex;
    
    /**
     *〈Label〉
     */
    private Long mplsTunnelARHopLable;
    
    /**
     *〈下一跳地址〉
     */
    private String mplsTunnelARHopIpAddr;
    
    /**
     *〈出口地址〉
     */
    private String mplsTunnelEgressLSRId;
    
    /**
     *〈入口地址〉
     */
    private String mplsTunnelIngressLSRId;
    
    /**
     *〈CR-LSP的Instance ID〉
     */
    private Integer mplsTunnelInstance;
    
    /**
     *〈CR-LSP是否本地保护建立〉
     */
    private Boolean mplsTunnelLocalProtectInUse;
    
    /**
     *〈干路隧道名字〉
     */
    private String tunnelName;
    
    /**
     * All fields start null, so equality on a fresh instance rests on the inherited state and six
     * null keys.
     */
    public MplsTunnelARHop()
    {
        // default constructer
    }
    
    /**
     * Checks identity first, then the inherited comparison, then the exact runtime class, then the
     * six key fields; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        MplsTunnelARHop other = (MplsTunnelARHop)obj;
        // Objects.equals treats two nulls as equal. The label, next-hop address, incommingType and
        // local-protection flag are left out, so records that differ only in those compare equal,
        // e.g. the same tunnel hop seen with label 16 and with label 17.
        return Objects.equals(tunnelName, other.tunnelName)
            && Objects.equals(mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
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
    
    public Boolean getIncommingType()
    {
        return incommingType;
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
    
    public String getMplsTunnelIngressLSRId()
    {
        return mplsTunnelIngressLSRId;
    }
    
    public String getMplsTunnelEgressLSRId()
    {
        return mplsTunnelEgressLSRId;
    }
    
    public Integer getMplsTunnelInstance()
    {
        return mplsTunnelInstance;
    }
    
    public Boolean getMplsTunnelLocalProtectInUse()
    {
        return mplsTunnelLocalProtectInUse;
    }
    
    public String getTunnelName()
    {
        return tunnelName;
    }
    
    /**
     * Prints the inherited device and VR ids first, then every field of this class as name=value,
     * key fields and data fields alike; nulls print as null.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", mplsTunnelARHopIpAddr=");
        builder.append(mplsTunnelARHopIpAddr);
        builder.append(", mplsTunnelEgressLSRId=");
        builder.append(mplsTunnelEgressLSRId);
        builder.append(", mplsTunnelIngressLSRId=");
        builder.append(mplsTunnelIngressLSRId);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", incommingType=");
        builder.append(incommingType);
        builder.append(", mplsSessionID=");
        builder.append(mplsSessionID);
        builder.append(", mplsTunnelARHopIndex=");
        builder.append(mplsTunnelARHopIndex);
        builder.append(", mplsTunnelARHopLable=");
        builder.append(mplsTunnelARHopLable);
        builder.append(", mplsTunnelInstance=");
        builder.append(mplsTunnelInstance);
        builder.append(", mplsTunnelLocalProtectInUse=");
        builder.append(mplsTunnelLocalProtectInUse);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Hashes the same six fields that equals compares, each as result = 31 * result + fieldHash,
     * with null adding 0. A field added to equals must be added here too, or equal records could
     * fall into different hash buckets.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        result = prime * result + ((mplsTunnelIngressLSRId == null) ? 0 : mplsTunnelIngressLSRId.hashCode());
        result = prime * result + ((mplsTunnelEgressLSRId == null) ? 0 : mplsTunnelEgressLSRId.hashCode());
        result = prime * result + ((mplsSessionID == null) ? 0 : mplsSessionID.hashCode());
        result = prime * result + ((mplsTunnelInstance == null) ? 0 : mplsTunnelInstance.hashCode());
        result = prime * result + ((mplsTunnelARHopIndex == null) ? 0 : mplsTunnelARHopIndex.hashCode());
        return result;
    }
    
    /**
     * Takes no part in equals or hashCode, so it can be changed on an object held in a hash-based
     * collection.
     */
    public void setIncommingType(Boolean incommingType)
    {
        this.incommingType = incommingType;
    }
    
    public void setMplsSessionID(Integer mplsSessionID)
    {
        this.mplsSessionID = mplsSessionID;
    }
    
    /**
     * Identity field: changing it, or any of the other five key fields, on an object already in a
     * HashSet or used as a HashMap key changes its hash, and the collection can no longer find it.
     */
    public void setMplsTunnelARHopIndex(Long mplsTunnelARHopIndex)
    {
        this.mplsTunnelARHopIndex = mplsTunnelARHopIndex;
    }
    
    /**
     * The label is data only here, so changing it never alters this class's equals or hashCode
     * result.
     */
    public void setMplsTunnelARHopLable(Long mplsTunnelARHopLable)
    {
        this.mplsTunnelARHopLable = mplsTunnelARHopLable;
    }
    
    public void setMplsTunnelARHopIpAddr(String mplsTunnelARHopIpAddr)
    {
        this.mplsTunnelARHopIpAddr = mplsTunnelARHopIpAddr;
    }
    
    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId)
    {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }
    
    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId)
    {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }
    
    /**
     * The instance is part of equality, so two records for the same tunnel and hop index but
     * different instances stay distinct.
     */
    public void setMplsTunnelInstance(Integer mplsTunnelInstance)
    {
        this.mplsTunnelInstance = mplsTunnelInstance;
    }
    
    /**
     * Not compared in equals, so toggling this flag keeps the object equal to its earlier state.
     */
    public void setMplsTunnelLocalProtectInUse(Boolean mplsTunnelLocalProtectInUse)
    {
        this.mplsTunnelLocalProtectInUse = mplsTunnelLocalProtectInUse;
    }
    
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
    
}

/*
 * Base VmfMO record for one tunnel hop from a forwarding table. relayOid and relayType name the
 * related forwarding-table object, and the other fields hold the tunnel interface, FEC prefix and
 * mask, outgoing label, outgoing interface, next hop and whether the LSP is the main one.
 * RELAY_TYPE_ENUM lists the int codes that relayType takes, from -1 for invalid up to 12. equals
 * and hashCode are fixed here on relayOid and relayType; L2vpnRelayInfo, StackRelayInfo and
 * TunnelPathExt inherit them, and RelayInfo delegates to them. The getClass check keeps objects of
 * different subclasses apart even when both fields match.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * TunnelPath继承VmfMO，主要有以下用途： 1.接受relayOid和relayType两个属性存储转发表上的隧道数据
 * 2.提供RELAY_TYPE_ENUM，定义隧道类型的取值
 *<br>
 */
public class TunnelPath extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * relayOid
     */
    public static final String RELAY_OID = "relayOid";
    
    /**
     * relayType
     */
    public static final String RELAY_TYPE = "relayType";
    
    /**
     * tunnelIfName
     */
    public static final String TUNNEL_IF_NAME = "tunnelIfName";
    
    /**
     * fec
     */
    public static final String FEC = "fec";
    
    /**
     * fecMask
     */
    public static final String FEC_MASK = "fecMask";
    
    /**
     * outLabel
     */
    public static final String OUT_LABEL = "outLabel";
    
    /**
     * 出接口
     */
    public static final String OUT_INTERFACE_NAME = "outInterfaceName";
    
    /**
     * 下一跳
     */
    public static final String NEXT_HOP = "nextHop";
    
    /**
     * 是否为主LSP
     */
    public static final String IS_MAIN = "isMain";
    
    /*******************************************
     * 转发表关联（fromRel）对象的oid 
     ******************************************/
    private String relayOid;
    
    /*******************************************
     * 转发表关联（fromRel）对象的类型 
     ******************************************/
    private Integer relayType;
    
    /*******************************************
     * tunnelIfName 
     ******************************************/
    private String tunnelIfName;
    
    /*******************************************
     * fec 
     ******************************************/
    private String fec;
    
    /*******************************************
     * fecMask 
     ******************************************/
    private Integer fecMask;
    
    /*******************************************
     * outLabel 
     ******************************************/
    private Long outLabel;
    
    /*******************************************
     * 出接口 
     ******************************************/
    private String outInterfaceName;
    
    /*******************************************
     * 下一跳 
     ******************************************/
    private String nextHop;
    
    /*******************************************
     * 是否为主LSP 
     ******************************************/
    private Boolean isMain;
    
    /**======================================
     *  构造方法
     ====================================**/
    public TunnelPath()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public String getRelayOid()
    {
        // relayOid is one half of the identity used by equals and hashCode, and it is null until
        // set.
        return relayOid;
    }
    
    /**
     * As an identity field, it must not change while the object is held in a HashSet or used as a
     * HashMap key.
     */
    public void setRelayOid(String relayOid)
    {
        this.relayOid = relayOid;
    }
    
    /**
     * Returns a RELAY_TYPE_ENUM code or null; null and INVALID, -1, are different values, and
     * equals treats them as unequal.
     */
    public Integer getRelayType()
    {
        return relayType;
    }
    
    /**
     * The value is not checked against RELAY_TYPE_ENUM, and the hash-collection rule for
     * setRelayOid applies here too.
     */
    public void setRelayType(Integer relayType)
    {
        this.relayType = relayType;
    }
    
    public String getTunnelIfName()
    {
        return tunnelIfName;
    }
    
    public void setTunnelIfName(String tunnelIfName)
    {
        this.tunnelIfName = tunnelIfName;
    }
    
    public String getFec()
    {
        return fec;
    }
    
    public void setFec(String fec)
    {
        this.fec = fec;
    }
    
    public Integer getFecMask()
    {
        return fecMask;
    }
    
    public void setFecMask(Integer fecMask)
    {
        this.fecMask = fecMask;
    }
    
    /**
     * outLabel is a Long that can be null; it plays no part in equality.
     */
    public Long getOutLabel()
    {
        return outLabel;
    }
    
    public void setOutLabel(Long outLabel)
    {
        this.outLabel = outLabel;
    }
    
    public String getOutInterfaceName()
    {
        return outInterfaceName;
    }
    
    public void setOutInterfaceName(String outInterfaceName)
    {
        this.outInterfaceName = outInterfaceName;
    }
    
    public String getNextHop()
    {
        return nextHop;
    }
    
    public void setNextHop(String nextHop)
    {
        this.nextHop = nextHop;
    }
    
    /**
     * Returns a Boolean that may be null; unboxing it into a boolean throws NullPointerException
     * when it was never set.
     */
    public Boolean getIsMain()
    {
        return isMain;
    }
    
    public void setIsMain(Boolean isMain)
    {
        this.isMain = isMain;
    }
    
    
    /**
     * 接口枚举类型
     *<br>
     */
    public static final class RELAY_TYPE_ENUM
    {
        
        /**
         * INVALID is -1, which leaves 0 free for LDP; the real types run without gaps from 0 to
         * 12, and TunnelPathExt.RELAY_TYPE_OUTPUT_ENUM repeats each code under the same name.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * INVALID
         */
        public static final int INVALID = -1;
        
        /**
         * LDP类型（指该物理接口启动了LDP）
         */
        public static final int LDP = 0;
    
        /**
         * BGP
         */
        public static final int BGP = 1;
    
        /**
         * tunnel
         */
        public static final int TE_TUNNEL = 2;
    
        /**
         * TE_LSP
         */
        public static final int TE_LSP = 3;
    
        /**
         * GRE
         */
        public static final int GRE = 4;
    
        /**
         * IP
         */
        public static final int IP = 5;
    
        /**
         * L2VPN
         */
        public static final int L2VPN = 6;
    
        /**
         * L3VPN
         */
        public static final int L3VPN = 7;
    
        /**
         * BGPTunnel
         */
        public static final int BGP_TUNNEL = 8;
    
        /**
         * MplsLocalIfnetTunnel
         */
        public static final int MPLS_LOCAL_IFNET_TUNNEL = 9;
    
        /**
         * MplsLocalIfnet
         */
        public static final int MPLS_LOCAL_IFNET = 10;
    
        /**
         * L3VPNTunnel
         */
        public static final int L3VPN_TUNNEL = 11;
    
        /**
         * LDPLSP
         */
        public static final int LDP_LSP = 12;
    }
    
    /**
     * Compares in order: same reference, the VmfMO comparison, the runtime class, then relayOid
     * and relayType; all other tunnel attributes are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Running the parent check first means hops with equal relay fields still differ when
        // VmfMO reports them unequal.
        if (!super.equals(obj))
        {
        	return false;
        }
        // Because the exact class must match, a RelayInfo and a StackRelayInfo with identical
        // relayOid and relayType are unequal, and neither equals a plain TunnelPath.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TunnelPath other = (TunnelPath) obj;
        // Objects.equals compares Integer values, so two separately boxed 12s match, whereas == on
        // Integer objects can fail for values outside the small-integer cache.
        return Objects.equals(this.relayOid, other.relayOid) && Objects.equals(this.relayType, other.relayType);
    }

    /**
     * Subclasses that do not override this method report the same path-discovery feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }

    /**
     * Mixes the parent hash with relayOid and relayType, the fields that equals compares, so equal
     * objects get equal hashes.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((relayOid == null) ? 0 : relayOid.hashCode());
        // Example: with a parent hash of 1, a null relayOid gives 31 × 1 + 0 = 31, and relayType 2
        // then gives 31 × 31 + 2 = 963.
        result = prime * result + ((relayType == null) ? 0 : relayType.hashCode());
        return result;
    }
}

/*
 * Extends TunnelPath with relayTypeOutput and tnlNameOutput, which, as their descriptions state,
 * hold the tunnel type and tunnel name read from the forwarding table for a single-path lookup. It
 * does not override equals or hashCode, so these fields never affect equality, which stays with
 * relayOid, relayType and the class check in TunnelPath.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

public class TunnelPathExt extends TunnelPath
{
    
    private static final long serialVersionUID = 1L;

    /**
     * relayTypeOutput，用于单路径时在转发表里查询隧道类型
     */
    public static final String RELAY_TYPE_OUTPUT = "relayTypeOutput";
    
    /**
     * tnlNameOutput，用于单路径时在转发表里查询隧道名
     */
    public static final String TNL_NAME_OUTPUT = "tnlNameOutput";
    
    /*******************************************
     * relayTypeOutput，用于单路径时在转发表里查询隧道类型
     ******************************************/
    private Integer relayTypeOutput;
    
    /*******************************************
     * tnlNameOutput，用于单路径时在转发表里查询隧道名
     ******************************************/
    private String tnlNameOutput;    
    
    /**======================================
     *  构造方法
     ====================================**/
    public TunnelPathExt()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public Integer getRelayTypeOutput()
    {
        // Returns a RELAY_TYPE_OUTPUT_ENUM code or null; it is a separate field from the inherited
        // relayType, so setting one leaves the other unchanged.
        return relayTypeOutput;
    }
    
    public void setRelayTypeOutput(Integer relayTypeOutput)
    {
        this.relayTypeOutput = relayTypeOutput;
    }

    public String getTnlNameOutput()
    {
        // Null until set; it is kept apart from the inherited tunnelIfName.
        return tnlNameOutput;
    }
    
    public void setTnlNameOutput(String tnlNameOutput)
    {
        this.tnlNameOutput = tnlNameOutput;
    }    
    
    /**
     * 接口枚举类型
     *<br>
     */
    public static final class RELAY_TYPE_OUTPUT_ENUM
    {
        
        /**
         * Each name here has the same number as in TunnelPath.RELAY_TYPE_ENUM, from INVALID at -1
         * to LDP_LSP at 12, so relayTypeOutput can be compared directly with relayType; changing a
         * code in one holder without the other would break that match.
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

}

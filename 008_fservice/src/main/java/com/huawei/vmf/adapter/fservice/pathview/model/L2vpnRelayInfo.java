/*
 * Extends TunnelPath with a pseudowire index and an L2VPN outgoing interface name, the same pair
 * that identifies an L2vpnPath. It does not override equals or hashCode, so these two fields never
 * affect equality, which stays with the VmfMO part, relayOid, relayType and the class check in
 * TunnelPath.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

public class L2vpnRelayInfo extends TunnelPath
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * pwIndex
     */
    public static final String PW_INDEX = "pwIndex";

    /**
     * l2vpn中得出接口

     */
    public static final String OUT_INTERFACE_NAME_L2VPN = "outInterfaceNameL2vpn";
    
    /*******************************************
     * pw索引 
     ******************************************/
    private Long pwIndex;
    
    /*******************************************
     * l2vpn中得出接口 
     ******************************************/
    private String outInterfaceNameL2vpn;
    /**======================================
     *  构造方法
     ====================================**/
    public L2vpnRelayInfo()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public Long getPwIndex()
    {
        return pwIndex;
    }
    
    /**
     * The value is stored as given; because it plays no part in equality, changing it after the
     * object is in a set is harmless.
     */
    public void setPwIndex(Long pwIndex)
    {
        this.pwIndex = pwIndex;
    }
    
    public String getOutInterfaceNameL2vpn()
    {
        return outInterfaceNameL2vpn;
    }
    
    public void setOutInterfaceNameL2vpn(String outInterfaceNameL2vpn)
    {
        this.outInterfaceNameL2vpn = outInterfaceNameL2vpn;
    }
    
    
    
}

/*
 * Extends TunnelPath with IP routing hop data: VRF name, incoming label, destination, next-hop
 * address, outgoing interface, a query prefix and mask length, and the prefix and mask returned
 * from the route table. Its equals and hashCode only return the parent results, so two RelayInfo
 * objects are equal whenever TunnelPath finds the VmfMO part, relayOid and relayType equal,
 * whatever their routing fields hold.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 继承TunnelPath
 *<br>
 */
public class RelayInfo extends TunnelPath
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * vrfName
     */
    public static final String VRF_NAME = "vrfName";
    
    /**
     * inLabel
     */
    public static final String IN_LABEL = "inLabel";
    
    /**
     * destination
     */
    public static final String DESTINATION = "destination";

    /**
     * nhpAddr

     */
    public static final String NHP_ADDR = "nhpAddr";
    
    /**
     * 输出接口名称
     */
    public static final String OUT_INTERFACE_NAME_IP = "outInterfaceNameIp";
    
    /**
     * 目的IP地址
     */
    public static final String IP_PREFIX_IP = "ipPrefixIp";
    
    /**
     * 掩码长度
     */
    public static final String MASK_IP = "maskIp";
    
    /**
     * 写在路由表里的目的IP（上一个IP地址与掩码进行与运算，得到目的IP）
     */
    public static final String PREFIX_OUTPUT = "prefixOutput";
    
    /**
     * 返回的掩码
     */
    public static final String MASK_OUTPUT = "maskOutput";
    
    
    /*******************************************
     * vrfName 
     ******************************************/
    private String vrfName;
    
    /*******************************************
     * inLabel 
     ******************************************/
    private Long inLabel;
    
    /*******************************************
     * destination 
     ******************************************/
    private String destination;
    
    /*******************************************
     * nhpAddr 
     ******************************************/
    private String nhpAddr;
    
    /*******************************************
     * 输出接口名称
     ******************************************/
    private String outInterfaceNameIp;
    
    /*******************************************
     * 目的IP地址
     ******************************************/
    private String ipPrefixIp;    
    
    /*******************************************
     * 主机掩码
     ******************************************/
    private Integer maskIp;    
    
    /*******************************************
     * 写在路由表里的目的IP（上一个IP地址与掩码进行与运算，得到目的IP）
     ******************************************/
    private String prefixOutput;
    
    /*******************************************
     * 返回的掩码
     ******************************************/
    private Integer maskOutput;
    
    /**======================================
     *  构造方法
     ====================================**/
    public RelayInfo()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public String getVrfName()
    {
        return vrfName;
    }
    
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    public Long getInLabel()
    {
        // The incoming label is a Long that can be null, kept apart from the outLabel inherited
        // from TunnelPath.
        return inLabel;
    }
    
    public void setInLabel(Long inLabel)
    {
        this.inLabel = inLabel;
    }
    
    public String getDestination()
    {
        return destination;
    }
    
    public void setDestination(String destination)
    {
        this.destination = destination;
    }
    
    public String getNhpAddr()
    {
        return nhpAddr;
    }
    
    public void setNhpAddr(String nhpAddr)
    {
        this.nhpAddr = nhpAddr;
    }
    
    public String getOutInterfaceNameIp()
    {
        return outInterfaceNameIp;
    }
    
    public void setOutInterfaceNameIp(String outInterfaceNameIp)
    {
        this.outInterfaceNameIp = outInterfaceNameIp;
    }
    
    /**
     * Together with maskIp, this is the input prefix; prefixOutput and maskOutput are separate
     * fields, so setting one pair never changes the other.
     */
    public String getIpPrefixIp()
    {
        return ipPrefixIp;
    }

    public Integer getMaskIp()
    {
        return maskIp;
    }
    
    public void setIpPrefixIp(String ipPrefixIp)
    {
        this.ipPrefixIp = ipPrefixIp;
    }
    
    /**
     * maskIp is an Integer prefix length, not a dotted mask; nothing here checks that it lies
     * between 0 and 32.
     */
    public void setMaskIp(Integer maskIp)
    {
        this.maskIp = maskIp;
    }

    public String getPrefixOutput()
    {
        return prefixOutput;
    }

    public Integer getMaskOutput()
    {
        return maskOutput;
    }
    
    public void setPrefixOutput(String prefixOutput)
    {
        this.prefixOutput = prefixOutput;
    }
    
    /**
     * maskOutput is stored as given and can differ from maskIp, because it is the mask returned
     * from the route table rather than the one queried.
     */
    public void setMaskOutput(Integer maskOutput)
    {
        this.maskOutput = maskOutput;
    }
    
    
    /**
     * Returns TunnelPath's result, so two hops with the same relayOid and relayType but a
     * different nhpAddr or vrfName count as equal and collapse into one entry in a Set.
     */
    @Override
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Returns the same feature as TunnelPath, so the override does not change behaviour.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }

    /**
     * Returns the parent hash to stay consistent with the delegated equals.
     */
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
}

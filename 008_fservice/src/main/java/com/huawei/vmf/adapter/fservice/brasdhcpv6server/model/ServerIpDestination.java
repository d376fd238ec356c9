/*
 * Models one server entry inside a DHCPv6 server group: the group name that links it back to its
 * DhcpV6ServerGroup, the server IPv6 address, its VPN instance and a weight. Equality and hashing
 * combine the inherited VmfMO checks with the group name, address and VPN instance. The weight is
 * therefore a changeable attribute and not part of the entry's key.
 */
package com.huawei.vmf.adapter.fservice.brasdhcpv6server.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 配置DHCPv6 Server池
 */
public class ServerIpDestination extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String DHCPV6_SERVER_GROUP_NAME = "dhcpV6ServerGroupName";
    
    public final static String SERVER_IP = "serverIp";

    /**
     * Holds the text of the serverVpnInstance field name, as the other constants do for their own
     * fields.
     */
    public final static String SERVER_VON_INSTANCE = "serverVpnInstance";
    
    public final static String SERVER_WEIGHT = "serverWeight";
    
    /**
     * DHCPv6 Server组的名称
     */
    private String dhcpV6ServerGroupName;
    
    /**
     * 配置对接服务器的IPv6地址
     */
    private String serverIp;
    
    /**
     * 配置DHCPv6服务器的VPN实例名称
     */
    private String serverVpnInstance;

    /**
     * 配置DHCPv6服务器的负载均衡权重
     */
    private Integer serverWeight;
    
    public String getDhcpV6ServerGroupName()
    {
        return dhcpV6ServerGroupName;
    }
    
    public void setDhcpV6ServerGroupName(String dhcpV6ServerGroupName)
    {
        this.dhcpV6ServerGroupName = dhcpV6ServerGroupName;
    }
    
    public String getServerIp()
    {
        return serverIp;
    }
    
    public void setServerIp(String serverIp)
    {
        this.serverIp = serverIp;
    }
    
    public String getServerVpnInstance()
    {
        return serverVpnInstance;
    }
    
    public void setServerVpnInstance(String serverVpnInstance)
    {
        this.serverVpnInstance = serverVpnInstance;
    }
    
    /**
     * Returns the Integer as stored, which is null when no weight was set, so callers that unbox
     * it must check for null first.
     */
    public Integer getServerWeight()
    {
        return serverWeight;
    }

    public void setServerWeight(Integer serverWeight)
    {
        this.serverWeight = serverWeight;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASDHCPV6SERVER;
    }
    
    /**
     * Folds each key field into the result with the multiplier 31, starting from the parent hash
     * and using 0 for a null field. For example, a null group name, a null address and a null VPN
     * instance turn a parent hash h into 31*31*31*h, which is 29791*h with int overflow wrapping.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dhcpV6ServerGroupName == null) ? 0 : dhcpV6ServerGroupName.hashCode());
        result = prime * result + ((serverIp == null) ? 0 : serverIp.hashCode());
        result = prime * result + ((serverVpnInstance == null) ? 0 : serverVpnInstance.hashCode());
        return result;
    }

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
        ServerIpDestination other = (ServerIpDestination)obj;
        return Objects.equals(dhcpV6ServerGroupName, other.dhcpV6ServerGroupName) && Objects.equals(serverIp, other.serverIp) && Objects.equals(serverVpnInstance, other.serverVpnInstance);
    }
    
}

/*
 * Models a named DHCPv6 server group for the BRASDHCPV6SERVER feature. It holds the group name and
 * a collection of ServerIpDestination entries. Callers either replace the collection through the
 * setter or grow it with addServerIpDestinations, which creates the list on the first non-empty
 * input. Identity rests on the inherited VmfMO equality plus the group name, so two groups with
 * different destination lists still compare equal.
 */
package com.huawei.vmf.adapter.fservice.brasdhcpv6server.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 配置DHCPv6 Server池
 */
public class DhcpV6ServerGroup extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key constant holds the same text as the field it names.
     */
    public final static String DHCPV6_SERVER_GROUP_NAME = "dhcpV6ServerGroupName";
    
    public final static String SERVER_IP_DESTINATIONS = "serverIpDestinations";
    
    /**
     * DHCPv6 Server组的名称
     */
    private String dhcpV6ServerGroupName;
    
    /**
     * 配置对接服务器的IPv6地址
     */
    private Collection<ServerIpDestination> serverIpDestinations;
    
    public String getDhcpV6ServerGroupName()
    {
        return dhcpV6ServerGroupName;
    }
    
    public void setDhcpV6ServerGroupName(String dhcpV6ServerGroupName)
    {
        this.dhcpV6ServerGroupName = dhcpV6ServerGroupName;
    }
    
    public Collection<ServerIpDestination> getServerIpDestinations()
    {
        return serverIpDestinations;
    }
    
    public void setServerIpDestinations(Collection<ServerIpDestination> serverIpDestinations)
    {
        this.serverIpDestinations = serverIpDestinations;
    }
    
    /**
     * Appends every element of the given collection. A null or empty argument returns at once, and
     * a null field stays null. When the field is null, a new ArrayList is created first. Otherwise
     * the elements go into whatever collection the setter stored, so that collection must support
     * addAll.
     */
    public void addServerIpDestinations(Collection<ServerIpDestination> serverIpDestinations)
    {
        if (CollectionUtils.isEmpty(serverIpDestinations))
        {
            return;
        }
        
        if (null == this.serverIpDestinations)
        {
            this.serverIpDestinations = new ArrayList<ServerIpDestination>();
        }
        
        this.serverIpDestinations.addAll(serverIpDestinations);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASDHCPV6SERVER;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dhcpV6ServerGroupName == null) ? 0 : dhcpV6ServerGroupName.hashCode());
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
        DhcpV6ServerGroup other = (DhcpV6ServerGroup)obj;
        return Objects.equals(dhcpV6ServerGroupName, other.dhcpV6ServerGroupName);
    }
    
}

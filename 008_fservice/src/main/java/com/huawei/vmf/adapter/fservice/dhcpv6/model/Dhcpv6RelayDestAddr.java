/*
 * Records one DHCPv6 relay destination as an interface name paired with a destination address;
 * Dhcpv6RelayIfCfg keeps a collection of these. It extends VmfMO rather than DeployableMO. Both
 * fields together, on top of the base state, form its identity in hashCode and equals.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class Dhcpv6RelayDestAddr extends VmfMO
{
    public static final String IF_NAME = "ifName";
    public static final String DESTINATION_ADDRESS = "destinationAddress";
    
    private String ifName;
    private String destinationAddress;
    
    public void setIfName(String ifName)
    {

        this.ifName = ifName;
    }

    public String getIfName()
    {
        return this.ifName;
    }

    public void setDestinationAddress(String destinationAddress)
    {

        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress()
    {
        return this.destinationAddress;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Both fields feed the hash in the same order that equals compares them, with null counted
        // as 0. For example, two records on the same interface with different destinations are
        // distinct and can both sit in a set.
        result = prime * result + ( (ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ( (destinationAddress == null) ? 0 : destinationAddress.hashCode());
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
            // An exact class check keeps equals symmetric when subclasses are involved.
            return false;
        }
        Dhcpv6RelayDestAddr other = (Dhcpv6RelayDestAddr)obj;
        return (ObjectUtils.equals(this.ifName, other.ifName) && ObjectUtils.equals(this.destinationAddress,
                other.destinationAddress));
    }
    
}

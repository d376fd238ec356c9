/*
 * Holds the DHCPv6 relay configuration of one interface: its source and link addresses, its relay
 * destination addresses, and a Dhcpv6RelayOptCfg with option settings. Only the interface name
 * joins the DeployableMO base in hashCode and equals. A changed destination list or option config
 * therefore leaves identity unchanged. Destinations are set as a whole or appended through
 * addDhcpv6RelayDestAddrs.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class Dhcpv6RelayIfCfg extends DeployableMO
{
    /**
     * Key strings naming the fields; SOURCE_ADDRESS maps to the field name sourceAddr, not to a
     * name matching the constant.
     */
    public static final String IF_NAME = "ifName";
    public static final String SOURCE_ADDRESS = "sourceAddr";
    public static final String LINK_ADDRESS = "linkAddress";
    public static final String DHCPV6_RELAY_DEST_ADDRS = "dhcpv6RelayDestAddrs";
    public static final String DHCPV6_RELAY_OPT_CFG = "dhcpv6RelayOptCfg";
    private String ifName;
    private String sourceAddr;
    private String linkAddress;
    /**
     * Each destination carries its own ifName, which nothing here checks against this object's
     * ifName.
     */
    private Collection<Dhcpv6RelayDestAddr> dhcpv6RelayDestAddrs;
    private Dhcpv6RelayOptCfg dhcpv6RelayOptCfg;

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getSourceAddr()
    {
        return sourceAddr;
    }

    public void setSourceAddr(String sourceAddr)
    {
        this.sourceAddr = sourceAddr;
    }

    public String getLinkAddress()
    {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress)
    {
        this.linkAddress = linkAddress;
    }

    public Collection<Dhcpv6RelayDestAddr> getDhcpv6RelayDestAddrs()
    {
        return dhcpv6RelayDestAddrs;
    }

    public void setDhcpv6RelayDestAddrs(Collection<Dhcpv6RelayDestAddr> dhcpv6RelayDestAddrs)
    {
        this.dhcpv6RelayDestAddrs = dhcpv6RelayDestAddrs;
    }

    public Dhcpv6RelayOptCfg getDhcpv6RelayOptCfg()
    {
        return dhcpv6RelayOptCfg;
    }

    public void setDhcpv6RelayOptCfg(Dhcpv6RelayOptCfg dhcpv6RelayOptCfg)
    {
        this.dhcpv6RelayOptCfg = dhcpv6RelayOptCfg;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }
    
    /**
     * Uses ifName alone over the base hash, matching equals, so edits to addresses or options keep
     * the hash stable while the object sits in a hash set.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (ifName == null) ? 0 : ifName.hashCode());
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
        Dhcpv6RelayIfCfg other = (Dhcpv6RelayIfCfg)obj;
        return ObjectUtils.equals(this.ifName, other.ifName);
    }
    
    /**
     * Null or empty input returns with the field untouched, possibly still null. Otherwise a new
     * ArrayList is created only if needed, and all elements are appended without removing
     * duplicates. If the field came from setDhcpv6RelayDestAddrs, the additions go into that same
     * caller-supplied collection.
     */
    public void addDhcpv6RelayDestAddrs(Collection<Dhcpv6RelayDestAddr> dhcpv6RelayDestAddrs)
    {
        if (CollectionUtils.isEmpty(dhcpv6RelayDestAddrs))
        {
            return;
        }        
        if (null == this.dhcpv6RelayDestAddrs)
        {
            this.dhcpv6RelayDestAddrs = new ArrayList<Dhcpv6RelayDestAddr>();
        }
        this.dhcpv6RelayDestAddrs.addAll(dhcpv6RelayDestAddrs);
    }
    
}

/*
 * Holds the DHCPv6 relay settings of one VPN routing instance: its VRF name, a hop limit, a server
 * policy code and the IPv6 relay servers. Identity rests on the VRF name plus whatever
 * DeployableMO compares. Two instances with the same VRF name and equal base state therefore count
 * as one key in a set or map, even if their servers differ. Servers are replaced as a whole with
 * setServerAddrV6s or appended with addServerAddrV6s.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class DhcpV6RelayVpnCfg extends DeployableMO
{
    /**
     * Each key string equals the name of the field it labels, from vrfName through serverAddrV6s.
     */
    public static final String VRF_NAME = "vrfName";
    public static final String HOP_LIMIT = "hopLimit";
    public static final String SERVER_POLICY = "serverPolicy";
    public static final String SERVER_ADDRS = "serverAddrV6s";
    
    private String vrfName;
    private Integer hopLimit;
    private Integer serverPolicy;
    private Collection<ServerAddrV6> serverAddrV6s;

    /**
     * Integer codes for serverPolicy: 1 is load balance, 2 is broadcast; the setter accepts any
     * Integer and never checks it against these.
     */
    public static final class SERVER_POLICY_ENUM
    {
        public static final Integer LOAD_BALANCE = 1;
        public static final Integer BROADCAST = 2;

    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public String getVrfName()
    {
        return this.vrfName;
    }

    public void setHopLimit(Integer hopLimit)
    {
        this.hopLimit = hopLimit;
    }

    public Integer getHopLimit()
    {
        return this.hopLimit;
    }

    public void setServerPolicy(Integer serverPolicy)
    {
        this.serverPolicy = serverPolicy;
    }

    public Integer getServerPolicy()
    {
        return this.serverPolicy;
    }

    public void setServerAddrV6s(Collection<ServerAddrV6> serverAddrV6s)
    {
        this.serverAddrV6s = serverAddrV6s;
    }

    public Collection<ServerAddrV6> getServerAddrV6s()
    {
        return this.serverAddrV6s;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }

    /**
     * Mixes only vrfName into the base hash, leaving out hopLimit, serverPolicy and the server
     * list, so the hash stays in step with equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (vrfName == null) ? 0 : vrfName.hashCode());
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
        // An exact class match rather than instanceof, so a subclass instance never equals a plain
        // DhcpV6RelayVpnCfg even with the same VRF name.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DhcpV6RelayVpnCfg other = (DhcpV6RelayVpnCfg)obj;
        return ObjectUtils.equals(this.vrfName, other.vrfName);
    }
    
    /**
     * A null or empty argument returns early without creating the list, so the field can stay
     * null. Otherwise the list is created on first use and every element is appended, duplicates
     * included. After setServerAddrV6s the field is the caller's own collection, so additions land
     * in that object, which must allow adding.
     */
    public void addServerAddrV6s(Collection<ServerAddrV6> serverAddrV6s)
    {
        if (CollectionUtils.isEmpty(serverAddrV6s))
        {
            return;
        }        
        if (null == this.serverAddrV6s)
        {
            this.serverAddrV6s = new ArrayList<ServerAddrV6>();
        }
        this.serverAddrV6s.addAll(serverAddrV6s);
    }
    
}

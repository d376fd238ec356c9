/*
 * Gathers one VRF's LDP data (peers, LSPs, interfaces, sessions and remote peers) as five
 * collections under one MPLS-feature object. Each collection starts null. Its setter can replace
 * it wholesale, or its add method can grow it, creating an ArrayList on first use and appending to
 * it. The getters hand out the stored collection itself, so changes made through them show up
 * here. Identity rests only on the parent's fields and vrfName, and the collections take no part
 * in equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * LDP Instance
 */
public class LdpInstance extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String LDP_PEERS = "ldpPeers";

    public static final String LDP_LSPS = "ldpLsps";

    public static final String LDP_INTERFACES = "ldpInterfaces";

    public static final String LDP_SESSIONS = "ldpSessions";

    public static final String LDP_REMOTE_PEERS = "ldpRemotePeers";

    private String vrfName;

    /**
     * Stays null until a setter or add method fills it, so readers must allow for null as well as
     * empty.
     */
    private Collection<LdpPeer> ldpPeers;

    private Collection<LdpLsp> ldpLsps;

    private Collection<LdpInterface> ldpInterfaces;

    private Collection<LdpSession> ldpSessions;

    private Collection<LdpRemotePeer> ldpRemotePeers;

    /**
     * Null or empty input returns early and leaves the field untouched, so a still-null field is
     * not turned into an empty list. Duplicates are not filtered: adding the same interfaces twice
     * stores them twice.
     */
    public void addLdpInterfaces(final Collection<LdpInterface> ldpInterfaces)
    {
        if (CollectionUtils.isEmpty(ldpInterfaces))
        {
            return;
        }

        if (null == this.ldpInterfaces)
        {
            this.ldpInterfaces = new ArrayList<>();
        }

        // If the field came from setLdpInterfaces, this appends into the caller's own collection,
        // which must then accept additions.
        this.ldpInterfaces.addAll(ldpInterfaces);
    }

    /**
     * Same pattern as addLdpInterfaces: skip null or empty input, create the list lazily, then
     * append in the input's iteration order.
     */
    public void addLdpLsps(final Collection<LdpLsp> ldpLsps)
    {
        if (CollectionUtils.isEmpty(ldpLsps))
        {
            return;
        }

        if (null == this.ldpLsps)
        {
            this.ldpLsps = new ArrayList<>();
        }

        this.ldpLsps.addAll(ldpLsps);
    }

    public void addLdpPeers(final Collection<LdpPeer> ldpPeers)
    {
        if (CollectionUtils.isEmpty(ldpPeers))
        {
            return;
        }

        if (null == this.ldpPeers)
        {
            this.ldpPeers = new ArrayList<>();
        }

        this.ldpPeers.addAll(ldpPeers);
    }

    public void addLdpRemotePeers(final Collection<LdpRemotePeer> ldpRemotePeers)
    {
        if (CollectionUtils.isEmpty(ldpRemotePeers))
        {
            return;
        }

        if (null == this.ldpRemotePeers)
        {
            this.ldpRemotePeers = new ArrayList<>();
        }

        this.ldpRemotePeers.addAll(ldpRemotePeers);
    }

    public void addLdpSessions(final Collection<LdpSession> ldpSessions)
    {
        if (CollectionUtils.isEmpty(ldpSessions))
        {
            return;
        }

        if (null == this.ldpSessions)
        {
            this.ldpSessions = new ArrayList<>();
        }

        this.ldpSessions.addAll(ldpSessions);
    }

    /**
     * Two instances with the same parent fields and vrfName are equal even when their child
     * collections differ entirely.
     */
    @Override
    public boolean equals(final Object obj)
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
        LdpInstance other = (LdpInstance) obj;
        return Objects.equals(vrfName, other.vrfName);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    public Collection<LdpInterface> getLdpInterfaces()
    {
        return ldpInterfaces;
    }

    public Collection<LdpLsp> getLdpLsps()
    {
        return ldpLsps;
    }

    public Collection<LdpPeer> getLdpPeers()
    {
        return ldpPeers;
    }

    public Collection<LdpRemotePeer> getLdpRemotePeers()
    {
        return ldpRemotePeers;
    }

    public Collection<LdpSession> getLdpSessions()
    {
        return ldpSessions;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * Mirrors equals, so only the parent hash and vrfName feed in: 31*h + vrfName.hashCode(), or
     * just 31*h when vrfName is null.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        return result;
    }

    /**
     * Stores the given reference as is, replacing any list an add method built; passing null
     * resets the field.
     */
    public void setLdpInterfaces(Collection<LdpInterface> ldpInterfaces)
    {
        this.ldpInterfaces = ldpInterfaces;
    }

    public void setLdpLsps(Collection<LdpLsp> ldpLsps)
    {
        this.ldpLsps = ldpLsps;
    }

    public void setLdpPeers(Collection<LdpPeer> ldpPeers)
    {
        this.ldpPeers = ldpPeers;
    }

    public void setLdpRemotePeers(Collection<LdpRemotePeer> ldpRemotePeers)
    {
        this.ldpRemotePeers = ldpRemotePeers;
    }

    public void setLdpSessions(Collection<LdpSession> ldpSessions)
    {
        this.ldpSessions = ldpSessions;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    /**
     * Prints each collection through its own toString, so a null field shows as null and an empty
     * ArrayList as [].
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", ldpInterfaces=");
        builder.append(ldpInterfaces);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", ldpLsps=");
        builder.append(ldpLsps);
        builder.append(", ldpPeers=");
        builder.append(ldpPeers);
        builder.append(", ldpRemotePeers=");
        builder.append(ldpRemotePeers);
        builder.append(", ldpSessions=");
        builder.append(ldpSessions);
        builder.append("]");
        return builder.toString();
    }
}

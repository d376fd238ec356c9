/*
 * Declares BFD session operations: two take VPN instances or SR-TE and RSVP-TE tunnels and return
 * BfdCfgSession collections, and two decode untyped storage and query values into sessions.
 */
package com.huawei.vmf.adapter.fservice.bfd.service;

import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.util.Collection;

public interface IBfdService
{
    Collection<BfdCfgSession> deleteBfdForVrfFromDB(Collection<L3vpnInstance> l3vpnInstances);
    
    Collection<BfdCfgSession> deleteBfdForDynamicTunnelFromDB(Collection<SrTeTunnel> srTeTunnels, Collection<RsvpTeTunnel> rsvpTeTunnels);
    
    /**
     * Returns nothing, so any decoded result reaches the caller only through the passed-in session
     * or storage objects.
     */
    void decodeQAsnBfdInfo(Object bfdStorage, BfdCfgSession bfdSession, Object queryValue);
    
    BfdCfgSession decodeQAsnModifyBfdInfo(Object bfdStorage, Object queryValue);
    
}

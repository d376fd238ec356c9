/*
 * Declares one hook taking SR-TE tunnels and two maps, one from a tunnel to related managed
 * objects and one from a String key to a tunnel.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.service;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.util.Collection;
import java.util.Map;

public interface IVrfServiceExt
{
    public void processPeerTunnelBySrTeTunnel(
            Collection<SrTeTunnel> teCollec,
            Map<SrTeTunnel, Collection<VmfMO>> teTunnelRelationsMap,
            Map<String, SrTeTunnel> teTunnelAllMap);
}

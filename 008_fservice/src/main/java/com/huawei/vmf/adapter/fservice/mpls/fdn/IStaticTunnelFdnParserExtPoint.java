/*
 * Declares a pluggable conversion between StaticTunnel objects and FDNs, both single and batched.
 * It also builds a tunnel name from ingress LSR, tunnel ID, egress LSR and VR ID.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Collection;

public interface IStaticTunnelFdnParserExtPoint {
    String getFdn(StaticTunnel mo);

    StaticTunnel getIndexMo(String fdn);

    String calStaticTunnelName(String ingressLsrId,
            Integer tunnelId, String egressLsrId, Integer vrID);

    Collection<StaticTunnel> getIndexMos(Collection<String> fdns);

}

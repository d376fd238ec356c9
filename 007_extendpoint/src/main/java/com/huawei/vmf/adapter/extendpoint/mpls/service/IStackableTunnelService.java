package com.huawei.vmf.adapter.extendpoint.mpls.service;

import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

/**
 * Decides from the tunnel and the ASN query-used response whether an inner tunnel is using the
 * given static tunnel.
 */
public interface IStackableTunnelService
{
    /**
     * Query If Used By Inner Tunnel
     * 
     * @param staticTunnel
     * @param rsp
     * @return
     */
    boolean isUsedByInnerTunnel(StaticTunnel staticTunnel, QAsnQueryTunnelISUsedRsp rsp);
}

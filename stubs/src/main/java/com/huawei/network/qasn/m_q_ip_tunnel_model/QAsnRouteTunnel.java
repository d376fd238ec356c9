// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnRouteTunnel
{
    public int iTunnelID;
    public Integer poOperMask;
    public byte[] strDestinationIP;
    public byte[] strEgressLsrID;
    public byte[] strIngressLsrID;
    public byte[] strTunnelName;
}

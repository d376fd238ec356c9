// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnPGTnlBindInfo
{
    public QAsnTunnelKeyInfo oPrimaryForwardTunnelKey;
    public QAsnTunnelKeyInfo oPrimaryReverseTunnelKey;
    public QAsnTunnelKeyInfo oSecondaryForwardTunnelKey;
    public QAsnTunnelKeyInfo oSecondaryReverseTunnelKey;
}

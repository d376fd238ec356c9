// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnL3VpnPeer
{
    public QAsnUniResID l3vpnKey;
    public QAsnVpnPeerList vpnPeerList = new QAsnVpnPeerList();
}

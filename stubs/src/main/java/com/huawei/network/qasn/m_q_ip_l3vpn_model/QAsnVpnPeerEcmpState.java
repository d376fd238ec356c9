// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnVpnPeerEcmpState
{
    public int ecmpState;
    public QAsnSingleReturn poOperResult;
    public QAsnVpnPeerKey vpnPeerKey = new QAsnVpnPeerKey();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerKeyList;

public class QAsnGetVpnPeerEcmpStateReq
{
    public QAsnVpnPeerKeyList vpnPeerKeyList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnPeerEcmpList;

public class QAsnSetVpnPeerEcmpReq
{
    public QAsnVpnPeerEcmpList vpnPeerEcmpList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VpnPeerList;

public class QAsnDeployVpnPeerReq
{
    public Integer poBestEffort;
    public byte[] poTaskFlg;
    public QAsnL3VpnPeerList vpnPeerList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelectionList;

public class QAsnVrfBindingTunnel
{
    public QAsnUniResID vrfKey;
    public QAsnTunnelSelectionList tnlPolicyList = new QAsnTunnelSelectionList();
    public QAsnTunnelSelectionList poIpv6TnlPolicyList;
}

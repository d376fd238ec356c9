// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetUseTunnelIDRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] strTunnelID;
}

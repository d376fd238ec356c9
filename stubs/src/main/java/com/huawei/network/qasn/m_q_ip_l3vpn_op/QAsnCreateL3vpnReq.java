// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;

public class QAsnCreateL3vpnReq
{
    public byte[] poTaskFlg;
    public QAsnRoutingInstanceList vrfList;
}

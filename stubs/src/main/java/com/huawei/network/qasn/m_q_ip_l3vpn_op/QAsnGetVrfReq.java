// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetVrfReq
{
    public QAsnUniResIDList l3vpnKeyList = new QAsnUniResIDList();
}

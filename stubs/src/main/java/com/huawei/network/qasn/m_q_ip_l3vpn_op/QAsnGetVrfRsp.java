// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;

public class QAsnGetVrfRsp
{
    public QAsnRoutingInstanceList l3vpnList = new QAsnRoutingInstanceList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrResultList;

public class QAsnGetVpnFrrStatusRsp
{
    public QAsnVpnFrrResultList lstVpnFrrResult = new QAsnVpnFrrResultList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

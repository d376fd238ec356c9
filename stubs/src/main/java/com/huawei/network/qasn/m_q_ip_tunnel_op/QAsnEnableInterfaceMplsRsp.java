// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList;

public class QAsnEnableInterfaceMplsRsp
{
    public QAsnPortResultList lstInterfaceKey = new QAsnPortResultList();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_security_op;

import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArpList;

public class QAsnSetIfSecuArpReq
{
    public QAsnIfSecuArpList ifSecuArpList;
}

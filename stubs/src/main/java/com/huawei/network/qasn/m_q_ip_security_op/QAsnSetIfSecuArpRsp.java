// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_security_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_security_model.QAsnIfSecuArpList;

public class QAsnSetIfSecuArpRsp
{
    public QAsnIfSecuArpList ifSecuArpList;
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

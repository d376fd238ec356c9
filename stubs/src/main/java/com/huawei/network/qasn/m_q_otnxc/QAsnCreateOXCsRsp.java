// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_otnxc;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnCreateOXCsRsp
{
    public QAsnErrInfoReturn errorInfo = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnFDNOperatorResult
{
    public QAsnUniResID fdn;
    public QAsnErrInfo result = new QAsnErrInfo();
}

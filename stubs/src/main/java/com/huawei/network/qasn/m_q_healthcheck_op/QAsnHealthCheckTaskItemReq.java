// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_healthcheck_op;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnHealthCheckTaskItemReq
{
    public QAsnNEIDList neList;
}

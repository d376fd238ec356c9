// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_healthcheck_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_healthcheck_model.QAsnHealthCheckTaskItemResultList;

public class QAsnHealthCheckTaskItemRsp
{
    public QAsnSingleReturn errorCode = new QAsnSingleReturn();
    public QAsnHealthCheckTaskItemResultList resultList = new QAsnHealthCheckTaskItemResultList();
}

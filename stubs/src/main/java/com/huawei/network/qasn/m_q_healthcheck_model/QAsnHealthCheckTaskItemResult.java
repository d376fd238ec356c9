// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_healthcheck_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.math.BigInteger;

public class QAsnHealthCheckTaskItemResult
{
    public QAsnSingleReturn errorCode = new QAsnSingleReturn();
    public BigInteger neID;
    public QAsnNVSList result = new QAsnNVSList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.math.BigInteger;

public class QAsnSmartPingResult
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public BigInteger testCaseID;
}

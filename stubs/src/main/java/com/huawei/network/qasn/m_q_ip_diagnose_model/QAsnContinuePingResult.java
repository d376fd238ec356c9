// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnContinuePingResult
{
    public int iCaseResID;
    public int iSuiteResID;
    public int neID;
    public QAsnSingleReturn result = new QAsnSingleReturn();
}

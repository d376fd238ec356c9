// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_testdiag_model;

public class QAsnTestSuiteResultInfo
{
    public QAsnTestCaseResultInfoList lstTestCaseResultInfo;
}

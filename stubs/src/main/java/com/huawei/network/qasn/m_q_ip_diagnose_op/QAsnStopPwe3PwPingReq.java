// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

public class QAsnStopPwe3PwPingReq
{
    public int testCaseID;
}

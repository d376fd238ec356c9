// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnStopVrfFrrPingReq
{
    public byte[] destIP;
    public int testCaseID;
    public QAsnUniResID vpnFrrKey;
}

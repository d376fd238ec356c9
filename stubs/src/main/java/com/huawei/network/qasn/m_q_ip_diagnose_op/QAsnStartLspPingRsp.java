// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnStartLspPingRsp
{
    public byte[] poNetunnelkey;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public int testCaseID;
}

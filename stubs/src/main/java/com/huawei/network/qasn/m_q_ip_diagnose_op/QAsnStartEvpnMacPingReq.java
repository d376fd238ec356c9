// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnEvpnMacPingConfInfo;

public class QAsnStartEvpnMacPingReq
{
    public QAsnEvpnMacPingConfInfo oMacPing;
    public byte[] sessionID;
}

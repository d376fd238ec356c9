// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwe3PingConfInfo;

public class QAsnStartPwe3PwPingReq
{
    public QAsnPwe3PingConfInfo poPwe3PingConfInfo;
    public QAsnPwPingConfInfo pwPingConf;
    public byte[] sessionID;
    public int userID;
}

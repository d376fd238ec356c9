// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertConfInfo;

public class QAsnStartPwe3PwTracertReq
{
    public QAsnPwTracertConfInfo pwTracertConf;
    public byte[] sessionID;
    public int userID;
}

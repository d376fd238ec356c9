// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;

public class QAsnStartL3vpnTracertReq
{
    public QAsnTracertParam param;
    public byte[] sessionID;
    public int userID;
    public QAsnUniResID vrfKey;
}

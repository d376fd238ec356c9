// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertPara;

public class QAsnStartSPRingTracertReq
{
    public int iUserID;
    public QAsnUniResID oRingKey;
    public QAsnSPRingTracertPara param;
    public byte[] sessionID;
}

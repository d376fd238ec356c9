// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingPara;

public class QAsnStartSPRingPingReq
{
    public int iUserID;
    public QAsnUniResID oRingKey;
    public QAsnSPRingPingPara param;
    public byte[] sessionID;
}

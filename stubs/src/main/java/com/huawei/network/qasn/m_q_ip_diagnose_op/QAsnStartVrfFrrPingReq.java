// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnVrfFrrPingParam;

public class QAsnStartVrfFrrPingReq
{
    public QAsnVrfFrrPingParam param;
    public byte[] sessionID;
    public QAsnUniResID vpnFrrKey;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;

public class QAsnEvpnMacPingConfInfo
{
    public int iAccessType;
    public QAsnUniResID key;
    public QAsnPingParam oPingParam;
}

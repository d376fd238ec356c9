// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSPRingAPSInfo
{
    public QAsnUniResID sprFDN;
    public QAsnSPRingAPSBase apsBase;
}

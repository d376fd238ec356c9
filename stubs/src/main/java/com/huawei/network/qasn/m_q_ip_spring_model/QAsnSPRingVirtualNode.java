// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSPRingVirtualNode
{
    public QAsnUniResID fdn = new QAsnUniResID();
    public int nodeID;
    public QAsnErrInfo poResult;
    public int srcRingID;
}

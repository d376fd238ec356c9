// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSPRingOAMInfo
{
    public int direction;
    public QAsnSPRingOAMAttr oamInfo;
    public Integer poCompOperMask;
    public QAsnErrInfo poResult;
    public QAsnUniResID sprFDN;
}

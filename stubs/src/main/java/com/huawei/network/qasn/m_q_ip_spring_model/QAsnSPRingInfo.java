// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;

public class QAsnSPRingInfo
{
    public QAsnSPRingAPSInfo apsInfo;
    public QAsnSPRingPathInfo pathInfo;
    public byte[] userLabel;
    public byte[] eastOutIf;
    public byte[] westOutIf;
    public int oamType;
    public QAsnErrInfo poResult;
}

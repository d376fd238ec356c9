// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_security_model;

public class QAsnSecurityArpInfo
{
    public int iArpStrictLearning;
    public Integer poArpDetectMode;
    public Integer poOperBit;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_security_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnIfSecuArp
{
    public QAsnSecurityArpInfo arpInfo = new QAsnSecurityArpInfo();
    public Integer operBit;
    public QAsnUniResID securityPort;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

public class QAsnEmlLspInfo
{
    public byte[] strIp;
    public byte[] strLspName;
    public byte[] strMask;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_model;

public class QAsnIpDevice
{
    public int iEnableIpv6;
    public int neID;
}

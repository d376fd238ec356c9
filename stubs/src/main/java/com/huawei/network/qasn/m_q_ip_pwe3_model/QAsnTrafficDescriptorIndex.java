// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

public class QAsnTrafficDescriptorIndex
{
    public Integer neID;
    public byte[] poTrafficDescriptorName;
    public int trafficDescriptorID;
}

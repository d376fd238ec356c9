// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

public class QAsnTrafficDescriptorInfo
{
    public QAsnTrafficDescriptorAttr tdAttr = new QAsnTrafficDescriptorAttr();
    public QAsnTrafficDescriptorIndex tdIndex = new QAsnTrafficDescriptorIndex();
}

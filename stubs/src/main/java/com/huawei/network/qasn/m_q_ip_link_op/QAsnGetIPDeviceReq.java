// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_op;

public class QAsnGetIPDeviceReq
{
    public int neID;
}

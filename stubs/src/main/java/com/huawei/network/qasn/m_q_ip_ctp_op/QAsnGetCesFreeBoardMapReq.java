// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

public class QAsnGetCesFreeBoardMapReq
{
    public int neID;
}

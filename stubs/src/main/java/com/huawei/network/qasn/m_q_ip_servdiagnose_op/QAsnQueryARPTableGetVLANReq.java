// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_servdiagnose_op;

public class QAsnQueryARPTableGetVLANReq
{
    public byte[] ipAddr;
    public int neID;
    public byte[] vrfName;
}

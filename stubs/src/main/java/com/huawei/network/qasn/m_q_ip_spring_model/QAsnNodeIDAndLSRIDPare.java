// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

public class QAsnNodeIDAndLSRIDPare
{
    public byte[] lsrID;
    public int nodeID;
}

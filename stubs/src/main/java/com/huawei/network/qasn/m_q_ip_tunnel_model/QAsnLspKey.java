// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnLspKey
{
    public Integer neID;
    public Integer poVrID;
    public byte[] strIngressLsrID;
    public byte[] strEgressLsrID;
    public Integer poSessionID;
    public Integer poLspID;
}

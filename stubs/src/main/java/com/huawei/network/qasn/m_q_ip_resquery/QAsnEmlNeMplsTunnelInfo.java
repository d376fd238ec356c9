// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

public class QAsnEmlNeMplsTunnelInfo
{
    public int iNeID;
    public byte[] strTunnelName;
    public int iTunnelID;
    public byte[] strIngressLsrID;
    public byte[] strEgressLsrID;
    public int iSignalType;
    public int iIfIndex;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnLDPLspHopInfo
{
    public int iInLabel;
    public int iOutLabel;
    public Integer poOperMask;
    public byte[] strNextHop;
    public int neID;
    public int iXcIndex;
    public int iPosition;
    public byte[] strInIfName;
    public byte[] strOutIfName;
}

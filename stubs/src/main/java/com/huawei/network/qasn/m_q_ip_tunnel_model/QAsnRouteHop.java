// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnRouteHop
{
    public int iInLabel;
    public int iLsrType;
    public int iOutLabel;
    public Integer poFrrSwitchStatus;
    public Integer poHopLabel;
    public Integer poHopLabelType;
    public byte[] poHopNAI;
    public Integer poHopType;
    public Integer poOperMask;
    public byte[] strHopLsrID;
    public byte[] strInIFIP;
    public byte[] strNextHop;
    public byte[] strOutIFIP;
}

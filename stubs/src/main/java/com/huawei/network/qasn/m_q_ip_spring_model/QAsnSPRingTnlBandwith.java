// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

public class QAsnSPRingTnlBandwith
{
    public byte[] strIngressLsrID;
    public int iTunnelID;
    public byte[] strEgressLsrID;
    public int eastCir;
    public int eastPir;
    public int westCir;
    public int westPir;
    public Integer poOperMask;
}

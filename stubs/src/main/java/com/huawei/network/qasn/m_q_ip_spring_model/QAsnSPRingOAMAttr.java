// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

public class QAsnSPRingOAMAttr
{
    public int mode;
    public Integer poOperMask;
    public int checkFreque;
    public int oamState;
    public int sd;
    public int sf;
    public int checkMsgType;
    public Integer poExp;
}

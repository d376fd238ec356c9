// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

public class QAsnSPRingAPSBase
{
    public int eastEnable;
    public int holdoff;
    public Integer poOperMask;
    public int westEnable;
    public int wtr;
}

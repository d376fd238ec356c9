// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

public class QAsnSPRingPathBase
{
    public int destNodeID;
    public int eastInProtectLabel;
    public int eastInWorkLabel;
    public int eastOutProtectLabel;
    public int eastOutWorkLabel;
    public Integer poOperMask;
    public int westInProtectLabel;
    public int westInWorkLabel;
    public int westOutProtectLabel;
    public int westOutWorkLabel;
}

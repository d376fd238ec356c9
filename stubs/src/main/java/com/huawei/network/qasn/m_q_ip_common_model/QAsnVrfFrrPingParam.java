// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

public class QAsnVrfFrrPingParam
{
    public byte[] destIP;
    public int boardNum;
    public int messageAmount;
    public int ttl;
    public int messageInterval;
    public int replyType;
    public int messageSize;
    public int messageOvertime;
    public byte[] mask;
    public int pathType;
    public Integer poExp;
}

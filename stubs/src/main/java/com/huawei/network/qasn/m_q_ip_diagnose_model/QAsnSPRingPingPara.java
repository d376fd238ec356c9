// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnSPRingPingPara
{
    public int destNodeID;
    public int direction;
    public int echoRequest;
    public int exp;
    public Integer poReplyType;
    public int replyTimeOut;
    public int sendDistant;
    public int sendMessagelen;
    public int ttl;
    public QAsnNVSList poExAttrList;
}

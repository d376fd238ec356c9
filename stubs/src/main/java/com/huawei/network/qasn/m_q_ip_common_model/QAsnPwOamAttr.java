// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;

public class QAsnPwOamAttr
{
    public Integer poOperBit;
    public Integer poPeerPWID;
    public byte[] poPeerIP;
    public byte[] recvLsrID;
    public int sf;
    public int sd;
    public int checkMsgType;
    public Integer poExp;
    public int forbidTime;
    public int defectLocation;
    public int sendPwID;
    public int poRemotePWType;
    public int checkFreque;
    public int poBDIFrequency;
    public int poCompatibilityMode;
    public int oamState;
    public int checkWay;
    public QAsnErrInfo poResult;
}

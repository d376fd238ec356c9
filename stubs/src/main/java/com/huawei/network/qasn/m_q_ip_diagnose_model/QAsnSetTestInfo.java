// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnSetTestInfo
{
    public int iCaseResID;
    public int iSuiteResID;
    public int neID;
    public Integer poOperMask;
    public QAsnSingleReturn poResult = new QAsnSingleReturn();
    public byte[] postrDevName;
    public byte[] strCaseName;
    public byte[] destIp;
    public byte[] postrSourceIp;
    public byte[] postrVrfName;
    public int interval;
    public int packetCount;
    public int packetSize;
    public int replyTimeOut;
    public int ttl;
    public Integer poTos;
    public int iFrequency;
    public int failPercent;
}

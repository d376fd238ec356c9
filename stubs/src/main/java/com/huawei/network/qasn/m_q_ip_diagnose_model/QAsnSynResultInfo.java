// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

public class QAsnSynResultInfo
{
    public int iRetCode;
    public QAsnSetTestInfoList lstTestInfo;
    public Integer neID;
}

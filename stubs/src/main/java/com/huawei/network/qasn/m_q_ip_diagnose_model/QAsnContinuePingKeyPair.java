// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

public class QAsnContinuePingKeyPair
{
    public int iCaseResID;
    public int iSuiteResID;
    public int neID;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnTestCaseArpInfo
{
    public byte[] ipAddr;
    public byte[] macAddr;
    public QAsnUniResID oArpFdnKey = new QAsnUniResID();
    public QAsnUniResID oCaseKey = new QAsnUniResID();
    public Integer poCVlan;
    public QAsnUniResID poOutIf;
    public byte[] poOutIfName;
    public Integer poPVlan;
    public QAsnSingleReturn poResult;
    public QAsnUniResID poVrfKey;
    public byte[] poVrfName;
}

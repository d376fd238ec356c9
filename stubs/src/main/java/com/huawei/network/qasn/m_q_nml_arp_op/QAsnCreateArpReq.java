// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_op;

import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfoList;

public class QAsnCreateArpReq
{
    public QAsnTestCaseArpInfoList lstArpInfo = new QAsnTestCaseArpInfoList();
}

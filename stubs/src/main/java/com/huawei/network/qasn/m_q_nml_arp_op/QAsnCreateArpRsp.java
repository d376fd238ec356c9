// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfoList;

public class QAsnCreateArpRsp
{
    public QAsnTestCaseArpInfoList lstArpInfo = new QAsnTestCaseArpInfoList();
    public QAsnErrInfoReturn poResult;
}

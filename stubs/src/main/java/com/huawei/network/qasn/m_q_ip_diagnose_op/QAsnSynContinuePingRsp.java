// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSynResultInfoList;

public class QAsnSynContinuePingRsp
{
    public QAsnSynResultInfoList lstSynResultInfo;
    public QAsnSingleReturn result;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_8021ag_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMErrorResultList;

public class QAsnStartTMRsp
{
    public QAsnTMErrorResultList lstTMResult = new QAsnTMErrorResultList();
    public QAsnErrInfoReturn oRetrun = new QAsnErrInfoReturn();
}

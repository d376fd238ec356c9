// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVrfCurrRouteNumList;

public class QAsnGetVrfCurrRouteNumRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnVrfCurrRouteNumList vrfCurrRouteNum = new QAsnVrfCurrRouteNumList();
}

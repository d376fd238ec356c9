// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_8021ag_op;

import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMParaList;

public class QAsnStartTMReq
{
    public QAsnTMParaList lstPara;
}

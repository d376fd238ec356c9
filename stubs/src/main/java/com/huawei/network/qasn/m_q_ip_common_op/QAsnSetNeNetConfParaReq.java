// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfParaList;

public class QAsnSetNeNetConfParaReq
{
    public QAsnNeNetConfParaList lstNetConfPara;
}

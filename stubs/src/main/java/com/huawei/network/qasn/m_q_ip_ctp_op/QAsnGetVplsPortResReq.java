// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetVplsPortResReq
{
    public QAsnNEIDList neIDList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnSrBeTrailList;

public class QAsnQuerySrBETrailRsp
{
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
    public QAsnSrBeTrailList srBeTraillst = new QAsnSrBeTrailList();
}

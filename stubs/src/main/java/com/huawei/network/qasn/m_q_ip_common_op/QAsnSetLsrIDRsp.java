// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnLsrNodeIDPairList;

public class QAsnSetLsrIDRsp
{
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
    public QAsnLsrNodeIDPairList lstLsrNodeIDPair = new QAsnLsrNodeIDPairList();
}

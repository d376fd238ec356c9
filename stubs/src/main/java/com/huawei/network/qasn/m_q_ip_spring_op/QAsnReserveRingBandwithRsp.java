// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwithList;

public class QAsnReserveRingBandwithRsp
{
    public QAsnSPRingReservedBandwithList bandwithList = new QAsnSPRingReservedBandwithList();
    public QAsnErrInfoReturn result;
}

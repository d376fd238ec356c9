// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwithList;

public class QAsnReserveRingBandwithReq
{
    public QAsnSPRingReservedBandwithList bandwithList;
    public byte[] strTaskFlag;
}

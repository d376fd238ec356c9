// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfoList;

public class QAsnModifySPRingOAMReq
{
    public int iUserID;
    public QAsnSPRingOAMInfoList modifyOAMList;
    public byte[] strTaskFlag;
}

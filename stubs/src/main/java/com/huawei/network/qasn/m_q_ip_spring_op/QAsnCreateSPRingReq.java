// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingInfo;
import java.util.Vector;

public class QAsnCreateSPRingReq
{
    public Vector<QAsnSPRingInfo> ringList;
    public byte[] strTaskFlag;
}

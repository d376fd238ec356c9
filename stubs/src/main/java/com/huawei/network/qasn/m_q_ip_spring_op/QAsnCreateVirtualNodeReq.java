// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingVirtualNode;
import java.util.Vector;

public class QAsnCreateVirtualNodeReq
{
    public byte[] strTaskFlag;
    public Vector<QAsnSPRingVirtualNode> virtualNodeList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingVirtualNode;
import java.util.Vector;

public class QAsnCreateVirtualNodeRsp
{
    public QAsnErrInfoReturn result;
    public Vector<QAsnSPRingVirtualNode> virtualNodeList = new Vector<>();
}

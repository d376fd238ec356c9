// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetL3VERelationByEthTrunkReq
{
    public QAsnUniResIDList lstEthTrunk;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetPortVlanInfoReq
{
    public QAsnUniResIDList lstPortKey;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetBgpVpnv4PeerReq
{
    public QAsnNEIDList neIDList;
    public int querySymbol;
}

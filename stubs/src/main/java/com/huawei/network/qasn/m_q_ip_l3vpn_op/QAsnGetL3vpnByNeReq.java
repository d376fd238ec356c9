// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetL3vpnByNeReq
{
    public QAsnNEIDList neIDList = new QAsnNEIDList();
    public Integer poNeedDcnVrf;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;

public class QAsnGetPortnameReq
{
    public QAsnPortIndexList portIndexList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetAllCardCfgInfoReq
{
    public QAsnNEIDList neIDList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slots_shelfs;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetShelfInfoByNeReq
{
    public QAsnNEIDList neIDList;
}

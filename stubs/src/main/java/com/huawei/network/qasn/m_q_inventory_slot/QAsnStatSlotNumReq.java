// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import com.huawei.network.qasn.m_q_common.QAsnIntList;

public class QAsnStatSlotNumReq
{
    public QAsnIntList objList;
}

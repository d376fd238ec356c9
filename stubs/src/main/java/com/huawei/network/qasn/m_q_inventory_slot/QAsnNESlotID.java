// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;

public class QAsnNESlotID
{
    public int shelfID;
    public QAsnTinyIntList slotIDList;
    public int neID;
}

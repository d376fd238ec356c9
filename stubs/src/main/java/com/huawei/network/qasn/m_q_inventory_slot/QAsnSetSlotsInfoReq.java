// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

public class QAsnSetSlotsInfoReq
{
    public QAsnNESlotInfoList neSlotInfoList;
}

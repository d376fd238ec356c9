// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

public class QAsnDevTypeSlotNum
{
    public byte[] devtypeName;
    public int totalSlotNum;
    public int usingSlotNum;
    public int totalNeNum;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.util.Vector;

public class QAsnDevTypeSlotNumList extends Vector
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

import java.util.Vector;

public class QAsnOptiPowerFiberPortInfoList extends Vector
{
}

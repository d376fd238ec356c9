// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import java.util.Vector;

public class QAsnShelfInfoList extends Vector
{
}

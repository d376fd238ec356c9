// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import java.util.Vector;

public class QAsnPortNameList extends Vector
{
}

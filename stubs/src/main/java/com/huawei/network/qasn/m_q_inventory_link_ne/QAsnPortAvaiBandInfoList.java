// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import java.util.Vector;

/**
 * A list of QAsnPortAvaiBandInfo.
 */
public class QAsnPortAvaiBandInfoList extends Vector
{
}

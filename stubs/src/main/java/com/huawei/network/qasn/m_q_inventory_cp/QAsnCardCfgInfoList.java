// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import java.util.Vector;

/**
 * A list of QAsnCardCfgInfo.
 */
public class QAsnCardCfgInfoList extends Vector
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_ne;

import java.util.Vector;

/**
 * A list of QAsnDCUserInfo.
 */
public class QAsnDCUserInfoList extends Vector
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_dctools;

import java.util.Vector;

/**
 * A list of QAsnDeviceProperties.
 */
public class QAsnDevicePropertiesList extends Vector
{
}

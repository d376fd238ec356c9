// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnPortAvaiableBandwidthReq
{
    public QAsnUniResIDList portIndexList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnLinkPortIndexAndRes
{
    public QAsnPortIndex portIndex;
    public QAsnUniResID portRes;
}

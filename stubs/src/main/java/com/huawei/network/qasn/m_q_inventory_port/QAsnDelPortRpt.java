// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;

public class QAsnDelPortRpt
{
    public QAsnPortIndexList portIndexList = new QAsnPortIndexList();
    public boolean poNoNeedDelFiber;
    public boolean _poNoNeedDelFiber;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;

public class QAsnRoutePortData
{
    public QAsnPortIndex bdPort = new QAsnPortIndex();
    public byte[] neName;
    public byte[] shelfName;
    public byte[] boardName;
    public byte[] subSlotName;
    public byte[] portName;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;

public class QAsnQueryOTUDataReq
{
    public Integer dataFlag;
    public QAsnPortIndex bdPort;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.asnotndynportres.QAsnPortList;

public class QAsnGetPortOpticalPowerReq
{
    public QAsnPortList portInfoList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfoList;

public class QAsnSetStdPowNewReq
{
    public QAsnPortPowerInfoList stdPowerList;
}

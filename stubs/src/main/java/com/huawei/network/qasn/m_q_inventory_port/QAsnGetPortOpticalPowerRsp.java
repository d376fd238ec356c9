// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfoList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetPortOpticalPowerRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortPowerInfoList portPowerList = new QAsnPortPowerInfoList();
}

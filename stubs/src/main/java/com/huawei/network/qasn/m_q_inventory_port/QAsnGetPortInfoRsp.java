// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetPortInfoRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortInfoList portInfoList = new QAsnPortInfoList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetPortSpecialInfoRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortSpecialInfoList portInfoList = new QAsnPortSpecialInfoList();
}

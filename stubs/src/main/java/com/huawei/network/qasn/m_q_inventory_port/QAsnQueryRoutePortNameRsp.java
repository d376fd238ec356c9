// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnQueryRoutePortNameRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnRoutePortDataList portDataList = new QAsnRoutePortDataList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetAllBridgesByNeIDRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnUniResIDList lstBridge = new QAsnUniResIDList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;

public class QAsnGetPortIpAndDescRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortDetailInfoList portInfoList = new QAsnPortDetailInfoList();
}

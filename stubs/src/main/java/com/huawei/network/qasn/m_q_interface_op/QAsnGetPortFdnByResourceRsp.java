// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndStringList;

public class QAsnGetPortFdnByResourceRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortIndexAndStringList lstPortIndex = new QAsnPortIndexAndStringList();
}

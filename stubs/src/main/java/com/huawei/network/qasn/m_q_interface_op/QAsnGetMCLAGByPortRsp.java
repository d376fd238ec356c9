// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMCLAGList;

public class QAsnGetMCLAGByPortRsp
{
    public QAsnPortMCLAGList lstMCLAG = new QAsnPortMCLAGList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

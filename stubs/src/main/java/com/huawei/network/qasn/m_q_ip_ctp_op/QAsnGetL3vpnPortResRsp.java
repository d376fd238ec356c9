// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPortBoardResList;

public class QAsnGetL3vpnPortResRsp
{
    public QAsnPortBoardResList availablePortList = new QAsnPortBoardResList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatusList;

public class QAsnGetPortStatusFromDevRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnPortOAMStatusList portStatusList = new QAsnPortOAMStatusList();
}

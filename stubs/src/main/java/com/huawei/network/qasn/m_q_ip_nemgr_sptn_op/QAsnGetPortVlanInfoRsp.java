// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndStringList;

public class QAsnGetPortVlanInfoRsp
{
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
    public QAsnPortIndexAndStringList lstPortVlan = new QAsnPortIndexAndStringList();
}

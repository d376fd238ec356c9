// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;

public class QAsnGetNull0IfRsp
{
    public QAsnPortDetailInfoList lstIf = new QAsnPortDetailInfoList();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroupList;

public class QAsnGetVERelationRsp
{
    public QAsnVeGroupList lstVEGp = new QAsnVeGroupList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

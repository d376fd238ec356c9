// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnVeGroupList;

public class QAsnGetL3VERelationByL2VERsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnVeGroupList lstVEGp = new QAsnVeGroupList();
}

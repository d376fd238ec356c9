// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import java.util.Vector;

public class QAsnGetUseableMplsLabelRsp
{
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
    public Vector<QAsnUseableMplsLabel> ringLabelList = new Vector<>();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_op;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import java.util.Vector;

public class QAsnGetUseableMplsLabelReq
{
    public Integer poIsBypass;
    public Vector<QAsnUseableMplsLabel> ringLabelList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorAttr;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorIndex;

public class QAsnCreateTrafficDescriptorReq
{
    public Integer neID;
    public QAsnTrafficDescriptorIndex poTdIndex;
    public QAsnTrafficDescriptorAttr tdAttr;
}

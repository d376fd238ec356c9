// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTrafficDescriptorInfoList;

public class QAsnGetAllTrafficDescriptorRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnTrafficDescriptorInfoList tdList = new QAsnTrafficDescriptorInfoList();
}

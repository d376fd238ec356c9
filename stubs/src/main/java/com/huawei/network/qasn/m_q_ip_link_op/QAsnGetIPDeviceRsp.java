// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_link_model.QAsnIpDevice;

public class QAsnGetIPDeviceRsp
{
    public QAsnIpDevice oIpDevice;
    public QAsnSingleReturn result = new QAsnSingleReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndIPAddrList;

public class QAsnGetPortByIPAddrRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortAndIPAddrList portIPAddrList = new QAsnPortAndIPAddrList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndStringList;

public class QAsnQryCtpBandwidthRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnPortIndexAndStringList lstCtpBandwidth = new QAsnPortIndexAndStringList();
}

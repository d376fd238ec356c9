// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSapList;

public class QAsnCreateChannelSapReq
{
    public QAsnChannelSapList ctpList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnQryCtpBandwidthReq
{
    public QAsnUniResIDList lstCtp;
}

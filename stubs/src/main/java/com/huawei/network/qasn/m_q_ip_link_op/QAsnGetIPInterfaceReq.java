// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_link_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetIPInterfaceReq
{
    public int neID;
    public QAsnUniResIDList polstIfResID;
}

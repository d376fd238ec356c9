// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetAlarmCtpReq
{
    public QAsnUniResIDList lstPort;
}

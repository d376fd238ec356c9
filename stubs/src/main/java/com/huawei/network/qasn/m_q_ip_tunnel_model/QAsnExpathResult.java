// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnExpathResult
{
    public QAsnSingleReturn oResult;
    public QAsnExpathKey oExpathKey;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSRLinkageLabelKey
{
    public QAsnUniResID oInterfaceKey;
    public byte[] remoteAddress;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfoList;

public class QAsnCreateSRTETnlReq
{
    public Integer bestEffort;
    public QAsnSRTETunnelInfoList lstSRTETunnel;
    public byte[] strTaskFlag;
}

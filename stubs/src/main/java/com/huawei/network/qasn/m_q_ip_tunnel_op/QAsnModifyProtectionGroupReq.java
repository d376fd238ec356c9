// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;

public class QAsnModifyProtectionGroupReq
{
    public Integer bestEffort;
    public QAsnTunnelPGInfoList lstProtectionGroupInfo;
    public byte[] strTaskFlag;
}

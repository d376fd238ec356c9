// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeployTunnelReq
{
    public Integer bestEffort;
    public QAsnUniResIDList lstTunnelKey;
    public byte[] strTaskFlag;
}

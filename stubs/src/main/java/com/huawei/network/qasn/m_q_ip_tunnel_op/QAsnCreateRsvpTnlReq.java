// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import java.util.Vector;

public class QAsnCreateRsvpTnlReq
{
    public Integer bestEffort;
    public Vector<QAsnRSVPTunnelInfo> lstRSVPTunnelInfo;
    public byte[] strTaskFlag;
}

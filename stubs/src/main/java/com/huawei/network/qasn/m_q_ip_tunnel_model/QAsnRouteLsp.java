// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.Vector;

public class QAsnRouteLsp
{
    public int iTnlLspType;
    public Vector<QAsnRouteHop> lstRouteHop = new Vector<>();
    public QAsnLspKey oLspKey;
    public QAsnUniResID poTunnelKey;
}

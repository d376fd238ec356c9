// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import java.util.Vector;

public class QAsnDistributionResult
{
    public Vector<QAsnTunnelIfAndIDPair> lstTunnelIfAndIDPair = new Vector<>();
    public int neID;
    public QAsnErrInfo oResult = new QAsnErrInfo();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnDistributionResult;
import java.util.Vector;

public class QAsnGetTunnelIfAndIDByDevIDRsp
{
    public Vector<QAsnDistributionResult> lstDistributionResult = new Vector<>();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

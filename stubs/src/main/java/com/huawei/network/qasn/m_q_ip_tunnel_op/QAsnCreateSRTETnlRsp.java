// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import java.util.Vector;

public class QAsnCreateSRTETnlRsp
{
    public Vector<QAsnTunnelKeyResult> lstFail = new Vector<>();
    public QAsnErrInfoReturn oResult;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnNeIDResult;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;
import java.util.Vector;

public class QAsnQueryProtectionGroupByNeIDRsp
{
    public Vector<QAsnNeIDResult> lstFail = new Vector<>();
    public QAsnTunnelPGInfoList lstProtectionGroup = new QAsnTunnelPGInfoList();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

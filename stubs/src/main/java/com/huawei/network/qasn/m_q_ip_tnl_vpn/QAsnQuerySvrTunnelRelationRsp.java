// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import java.util.Vector;

public class QAsnQuerySvrTunnelRelationRsp
{
    public Vector<QAsnTunnelSvrRelationInfo> lstTunnelVrfRelationInfo = new Vector<>();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

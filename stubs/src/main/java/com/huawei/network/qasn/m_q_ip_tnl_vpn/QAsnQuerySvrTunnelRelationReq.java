// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnQuerySvrTunnelRelationReq
{
    public QAsnUniResIDList lstServiceKey;
    public Integer poIgnoreQueryTunnel;
}

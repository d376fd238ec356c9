// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSplitTunnelInfoList;

public class QAsnBindAssociateTunnelGroupReq
{
    public QAsnSplitTunnelInfoList lstSplitTunnelInfo;
    public QAsnUniResID tunnelGroupKey;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfoList;

public class QAsnDeleteUltimateSRTETnlReq
{
    public QAsnRemoteTnlLabelInfoList lstRemoteTnlLabel;
    public QAsnUniResIDList lstTunnelKey;
    public byte[] strTaskFlag;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;

public class QAsnCreateRemoteTnlLabelReq
{
    public QAsnRemoteTnlLabelInfo remoteTnlLabel;
    public byte[] strTaskFlag;
}

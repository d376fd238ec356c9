// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;

public class QAsnCreateRemoteTnlLabelRsp
{
    public QAsnSingleReturn oResult;
    public QAsnRemoteTnlLabelInfo remoteTnlLabel;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnSRTPOamInfoList;

public class QAsnExtTunnelInfo
{
    public QAsnSRTPOamInfoList lstTPOAMInfo;
    public Integer poOperMask;
    public QAsnTnlPGInfo poProtectionGroupInfo;
    public QAsnRemoteTnlLabelInfo poRemoteTnlLabel;
}

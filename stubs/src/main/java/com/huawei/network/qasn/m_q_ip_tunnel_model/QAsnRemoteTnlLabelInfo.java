// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnRemoteTnlLabelInfo
{
    public int neID;
    public byte[] strRemoteIngress;
    public int iRemoteTnlId;
    public int iRemoteLabel;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnBgpVPNV4Peer
{
    public byte[] connIp;
    public Integer neID;
    public byte[] peerAddr;
    public QAsnUniResID poConnIf;
    public Integer poNextHopLocal;
    public Integer poReflectClient;
    public Integer poUpe;
    public int status;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tnl_vpn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnTunnelSvrRelationInfo
{
    public int iSignalType;
    public QAsnUniResID oTunnelKey;
    public byte[] poNextHop;
    public QAsnUniResID serviceKey;
}

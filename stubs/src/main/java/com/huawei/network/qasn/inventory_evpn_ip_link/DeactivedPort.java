// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class DeactivedPort
{
    public int neID;
    public QAsnUniResID portIndex = new QAsnUniResID();
    public byte[] ipLinkId;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class DeactivedPortResult
{
    public QAsnUniResID portIndex;
    public int neID;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] ipLinkId;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class ActivedPortResult
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] ipLinkId;
    public int neID;
    public QAsnUniResID portIndex;
}

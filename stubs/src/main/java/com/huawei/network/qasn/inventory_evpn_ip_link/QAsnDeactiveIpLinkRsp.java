// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnDeactiveIpLinkRsp
{
    public QAsnSingleReturn result;
    public DeactivedPortResultList lstDeactivedPortResult;
}

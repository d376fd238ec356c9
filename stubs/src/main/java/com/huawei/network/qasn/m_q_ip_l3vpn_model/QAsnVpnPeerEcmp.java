// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnVpnPeerEcmp
{
    public Integer isEcmp;
    public Integer peerLabel;
    public byte[] peerLsrId;
    public QAsnSingleReturn poOperResult;
    public QAsnUniResID vrfKey = new QAsnUniResID();
}

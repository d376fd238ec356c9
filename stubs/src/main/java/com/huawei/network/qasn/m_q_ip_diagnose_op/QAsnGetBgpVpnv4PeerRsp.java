// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnBgpVPNV4PeerList;

public class QAsnGetBgpVpnv4PeerRsp
{
    public QAsnBgpVPNV4PeerList bgpvpnv4PeerList = new QAsnBgpVPNV4PeerList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

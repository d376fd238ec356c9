// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;

public class QAsnL3VpnSap
{
    public QAsnUniResID l3vpnKey;
    public QAsnSAPList vpnSapList;
}

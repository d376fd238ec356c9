// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnArpItemList;

public class QAsnGetArpTableRsp
{
    public QAsnL3vpnArpItemList arpList;
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

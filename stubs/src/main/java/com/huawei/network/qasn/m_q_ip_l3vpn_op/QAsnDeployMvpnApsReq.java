// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeployMvpnApsReq
{
    public Integer poBestEffort;
    public byte[] poTaskFlg;
    public QAsnUniResIDList mvpnApsKeyList = new QAsnUniResIDList();
}

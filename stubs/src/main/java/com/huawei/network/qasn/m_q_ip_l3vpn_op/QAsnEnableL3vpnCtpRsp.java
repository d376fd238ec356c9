// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;

public class QAsnEnableL3vpnCtpRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnSAPList sapList = new QAsnSAPList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetNemgrPortAvailVlanRsp
{
    public QAsnSncNemgrAvailVlanList lstAvailVlan = new QAsnSncNemgrAvailVlanList();
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetBfdByResRsp
{
    public QAsnBfdInfoExList lstBfdInfoEx = new QAsnBfdInfoExList();

    public QAsnSingleReturn oResult = new QAsnSingleReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetBfdSessionStatusRsp
{
    public QAsnBfdInfoList lstBfdInfo = new QAsnBfdInfoList();

    public QAsnSingleReturn oResult = new QAsnSingleReturn();
}

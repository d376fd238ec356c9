// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoList;

public class QAsnCreateBfdReq
{
    public QAsnBfdInfoList lstBfdDetailInfo;
    public byte[] poTaskFlag;
}

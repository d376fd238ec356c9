// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeleteBfdReq
{
    public QAsnUniResIDList lstBfdKey;
    public byte[] poTaskFlag;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_common.QAsnIntList;

public class QAsnBFDAssignedPair
{
    public QAsnIntList lstBFDID = new QAsnIntList();
    public int neID;
    public int result;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

public class QAsnAssignBFDLocalIDRsp
{
    public QAsnBFDAssignedPairList lstAssignedBFDID;
    public int result;
}

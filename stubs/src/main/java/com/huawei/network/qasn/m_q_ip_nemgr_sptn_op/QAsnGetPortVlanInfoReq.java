// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

public class QAsnGetPortVlanInfoReq
{
}

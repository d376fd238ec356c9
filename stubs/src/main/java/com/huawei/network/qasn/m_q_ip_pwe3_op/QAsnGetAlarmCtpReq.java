// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

public class QAsnGetAlarmCtpReq
{
}

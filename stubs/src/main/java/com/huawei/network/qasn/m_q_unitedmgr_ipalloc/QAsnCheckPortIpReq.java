// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ipalloc;

public class QAsnCheckPortIpReq
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_performance_pms;

public class QAsnPMFilterList
{
}

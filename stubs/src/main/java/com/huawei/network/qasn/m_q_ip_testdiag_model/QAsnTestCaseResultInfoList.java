// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_testdiag_model;

import java.util.Vector;

public class QAsnTestCaseResultInfoList extends Vector<QAsnTestCaseResultInfo>
{
}

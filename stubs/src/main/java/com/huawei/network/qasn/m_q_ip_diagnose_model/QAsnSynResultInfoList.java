// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import java.util.Vector;

public class QAsnSynResultInfoList extends Vector<QAsnSynResultInfo>
{
}

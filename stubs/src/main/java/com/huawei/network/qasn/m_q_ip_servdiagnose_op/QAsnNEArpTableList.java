// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_servdiagnose_op;

import java.util.Vector;

public class QAsnNEArpTableList extends Vector<QAsnNEArpTable>
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_migrate_model;

import java.util.Vector;

public class QAsnSAPCheckList extends Vector<QAsnSAPCheck>
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_model;

import java.util.Vector;

public class QAsnTestCaseArpInfoList extends Vector<QAsnTestCaseArpInfo>
{
}

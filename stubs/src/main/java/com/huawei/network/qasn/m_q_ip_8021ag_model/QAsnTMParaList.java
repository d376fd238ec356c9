// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_8021ag_model;

import java.util.Vector;

public class QAsnTMParaList extends Vector<QAsnTMPara>
{
}

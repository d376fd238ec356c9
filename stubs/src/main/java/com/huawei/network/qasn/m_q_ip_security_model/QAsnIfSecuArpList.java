// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_security_model;

import java.util.Vector;

public class QAsnIfSecuArpList extends Vector<QAsnIfSecuArp>
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import java.util.Vector;

public class QAsnSPRingPathBaseList extends Vector<QAsnSPRingPathBase>
{
}

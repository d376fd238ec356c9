// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_vpls_model;

import java.util.Vector;

public class QAsnVplsPwList extends Vector<QAsnVplsPw>
{
}

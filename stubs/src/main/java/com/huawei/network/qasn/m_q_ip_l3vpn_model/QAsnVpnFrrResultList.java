// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.util.Vector;

public class QAsnVpnFrrResultList extends Vector<QAsnVpnFrrResult>
{
}

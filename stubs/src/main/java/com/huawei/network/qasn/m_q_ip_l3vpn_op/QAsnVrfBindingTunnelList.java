// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_op;

import java.util.Vector;

public class QAsnVrfBindingTunnelList extends Vector
{
}

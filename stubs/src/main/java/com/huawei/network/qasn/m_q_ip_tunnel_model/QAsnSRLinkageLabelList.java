// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.util.Vector;

public class QAsnSRLinkageLabelList extends Vector<QAsnSRLinkageLabel>
{
}

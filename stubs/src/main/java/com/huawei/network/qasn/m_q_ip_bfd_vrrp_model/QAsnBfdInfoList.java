// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import java.util.Vector;

public class QAsnBfdInfoList extends Vector<QAsnBfdInfo>
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.Vector;

public class QAsnBfdKeyList extends Vector<QAsnUniResID>
{
}

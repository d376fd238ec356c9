// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_op;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnAssignNeIDNumPair;
import java.util.Vector;

public class QAsnAssignNeIDNumPairList extends Vector<QAsnAssignNeIDNumPair>
{
}

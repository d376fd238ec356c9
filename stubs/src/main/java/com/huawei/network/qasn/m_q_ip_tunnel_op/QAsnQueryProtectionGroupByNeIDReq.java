// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeIDAndVrID;
import java.util.Vector;

public class QAsnQueryProtectionGroupByNeIDReq
{
    public Integer bestEffort;
    public Vector<QAsnNeIDAndVrID> lstNeIDAndVrID;
}

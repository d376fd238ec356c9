// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import java.util.Vector;

public class QAsnBulkCreateExPathReq
{
    public Vector<QAsnExpath> lstExpath;
}

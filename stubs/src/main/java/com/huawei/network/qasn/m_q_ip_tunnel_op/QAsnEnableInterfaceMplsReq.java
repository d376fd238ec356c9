// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import java.util.Vector;

public class QAsnEnableInterfaceMplsReq
{
    public Integer bestEffort;
    public Vector<QAsnInterfaceMplsInfo> lstInterfaceMplsInfo;
    public byte[] strTaskFlag;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfoList;

public class QAsnQuerySignalTypeByTunnelKeyRsp
{
    public QAsnTunnelKeyAndSignalTypeInfoList lstTnlKeyAndSignalType;
    public QAsnErrInfoReturn oResult = new QAsnErrInfoReturn();
}

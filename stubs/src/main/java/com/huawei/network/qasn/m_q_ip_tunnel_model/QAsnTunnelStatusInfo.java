// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnTunnelStatusInfo
{
    public int iDeployStatus;
    public Integer iEnableStatus;
    public Integer iRunningStatus;
    public QAsnUniResID oTunnelKey = new QAsnUniResID();
    public QAsnErrInfo result = new QAsnErrInfo();
}

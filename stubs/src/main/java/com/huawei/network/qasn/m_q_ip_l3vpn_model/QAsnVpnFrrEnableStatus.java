// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnVpnFrrEnableStatus
{
    public int frrPara;
    public QAsnSingleReturn poOperResult;
    public QAsnUniResID vpnFrrKey;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.util.Vector;

public class QAsnVpnFrrResult
{
    public Vector<String> lstDestIpAddress = new Vector<String>();
    public Integer poAutoFrrState;
    public Integer poMasterState;
    public QAsnSingleReturn poOperResult;
    public Integer poSlaveState;
    public QAsnUniResID vpnFrrKey;
    public int workingState;
}

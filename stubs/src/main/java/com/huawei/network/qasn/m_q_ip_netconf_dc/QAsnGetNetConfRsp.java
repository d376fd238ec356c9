// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_netconf_dc;

import java.util.Vector;

public class QAsnGetNetConfRsp
{
    public Vector<QAsnNeNetConfPara> lstResult = new Vector<>();
}

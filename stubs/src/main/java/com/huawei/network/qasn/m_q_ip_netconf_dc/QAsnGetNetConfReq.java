// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_netconf_dc;

import com.huawei.network.qasn.asnutil.AsnNEIDList;

public class QAsnGetNetConfReq
{
    public AsnNEIDList lstDevID;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.asnutil.AsnNEIDList;

public class QAsnCreateGveGroupReq
{
    public AsnNEIDList lstBriDevID;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_8021ag_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnDisableTMReq
{
    public QAsnUniResID oSinkSapKey;
    public QAsnUniResID oSrcSapKey;
    public QAsnUniResID oSrvIndex;
}

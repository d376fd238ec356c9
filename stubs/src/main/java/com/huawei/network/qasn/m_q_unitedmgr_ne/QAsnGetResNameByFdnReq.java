// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnGetResNameByFdnReq
{
    public QAsnUniResIDList fdnList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeleteArpReq
{
    public QAsnUniResIDList lstCaseKey;
}

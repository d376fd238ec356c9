// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeleteArpRsp
{
    public QAsnUniResIDList lstFailedArpKey;
    public QAsnUniResIDList lstSucArpKey;
    public QAsnErrInfoReturn poResult;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_nml_arp_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnDeployArpRsp
{
    public QAsnUniResIDList lstFailedArpKey = new QAsnUniResIDList();
    public QAsnUniResIDList lstSucArpKey = new QAsnUniResIDList();
    public QAsnErrInfoReturn poResult;
}

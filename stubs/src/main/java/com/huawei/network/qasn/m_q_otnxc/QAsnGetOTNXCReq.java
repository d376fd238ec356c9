// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_otnxc;

import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnNEPairList;

public class QAsnGetOTNXCReq
{
    public QAsnNEPairList neIDList;
    public QAsnCPIndexList cpIndexList;
}

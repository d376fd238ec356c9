// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_8021ag_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnTMErrorResult
{
    public QAsnErrInfoReturn oReturn = new QAsnErrInfoReturn();
    public QAsnUniResID oSrvIndex;
}

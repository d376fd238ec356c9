// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_oper;

import com.huawei.network.qasn.m_q_common.QAsnStrList;

public class QAsnGetAtomIfDetailReq
{
    public Integer iDevID;
    public QAsnStrList ifNameLst;
}

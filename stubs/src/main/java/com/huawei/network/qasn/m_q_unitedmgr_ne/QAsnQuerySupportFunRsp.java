// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnQuerySupportFunRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnFdnSupoortFunList supportFunList = new QAsnFdnSupoortFunList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetResNameByFdnRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnResNameAndFdnList resNameAndFdnList = new QAsnResNameAndFdnList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnSetWDMPortAttrRsp
{
    public QAsnErrInfoReturn errorInfo = new QAsnErrInfoReturn();
}

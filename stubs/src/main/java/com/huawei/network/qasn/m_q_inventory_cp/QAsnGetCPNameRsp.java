// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetCPNameRsp
{
    public QAsnErrInfoReturn errInfo = new QAsnErrInfoReturn();
    public QAsnCPNameList cpNameList = new QAsnCPNameList();
}

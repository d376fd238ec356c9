// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetPortTipInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnPortTipInfoList cpList = new QAsnPortTipInfoList();
}

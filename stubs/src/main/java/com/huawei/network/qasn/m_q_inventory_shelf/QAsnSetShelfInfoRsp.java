// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnSetShelfInfoRsp
{
    public QAsnErrInfoReturn oErrResult = new QAsnErrInfoReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetSlotInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnNESlotInfoList neSlotInfoList = new QAsnNESlotInfoList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetShelfInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnShelfInfoList shelfInfoList = new QAsnShelfInfoList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;

public class QAsnGetShelfInfoReq
{
    public int neID;
    public QAsnTinyIntList shelfList = new QAsnTinyIntList();
}

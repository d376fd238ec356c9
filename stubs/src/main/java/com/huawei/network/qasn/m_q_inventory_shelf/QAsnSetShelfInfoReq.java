// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

public class QAsnSetShelfInfoReq
{
    public QAsnShelfInfoList shelfInfoList;
}

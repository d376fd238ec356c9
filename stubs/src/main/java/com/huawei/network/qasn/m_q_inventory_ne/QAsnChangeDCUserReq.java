// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_ne;

public class QAsnChangeDCUserReq
{
    public QAsnDCUserInfoList dcUserInfoList;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_ne;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetDCUserRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnDCUserInfoList dcUserInfoList = new QAsnDCUserInfoList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_servdiagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnNEArpTable
{
    public QAsnNEArpItemList arpItemList = new QAsnNEArpItemList();
    public Integer neID;
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}

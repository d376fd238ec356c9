// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnBatchDelCPRpt
{
    public QAsnCPIndexList cpIndexList = new QAsnCPIndexList();
    public QAsnNVSList exAttribList = new QAsnNVSList();
}

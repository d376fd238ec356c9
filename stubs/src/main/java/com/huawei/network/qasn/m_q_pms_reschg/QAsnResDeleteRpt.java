// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

public class QAsnResDeleteRpt
{
    public QAsnUniResIDList deletedResIDList = new QAsnUniResIDList();
}

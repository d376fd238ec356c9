// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnGetProjectAlarmObjInfoReq
{
    public QAsnNEIDList neIDList;
}

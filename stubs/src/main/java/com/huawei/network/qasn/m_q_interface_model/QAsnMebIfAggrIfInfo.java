// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnMebIfAggrIfInfo
{
    public QAsnAggrIfInfo aggrIf = new QAsnAggrIfInfo();
    public QAsnUniResID memberIf = new QAsnUniResID();
}

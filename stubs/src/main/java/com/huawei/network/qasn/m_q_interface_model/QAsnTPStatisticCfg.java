// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnTPStatisticCfg
{
    public int iStatisticStatus;
    public int iStatisticInterval;
    public QAsnUniResID portIndex = new QAsnUniResID();
    public QAsnSingleReturn operResult = new QAsnSingleReturn();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnPortMCLAG
{
    public QAsnUniResID portIndex;
}

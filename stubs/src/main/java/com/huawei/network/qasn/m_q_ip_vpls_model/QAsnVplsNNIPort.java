// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_vpls_model;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;

public class QAsnVplsNNIPort
{
    public Integer iOperType;
    public Integer poCompOperMask;
    public QAsnTinyIntList poVlanList;
    public QAsnPortIndex portIndex;
}

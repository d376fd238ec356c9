// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnStrList;

public class QAsnUseableMplsLabel
{
    public int first;
    public int last;
    public byte[] mask;
    public int neID;
    public QAsnStrList poLabelList;
}

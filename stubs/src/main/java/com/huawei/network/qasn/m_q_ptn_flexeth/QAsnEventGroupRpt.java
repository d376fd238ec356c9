// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ptn_flexeth;

public class QAsnEventGroupRpt
{
    public QAsnFlexEGroupInfoList groupInfoList = new QAsnFlexEGroupInfoList();
    public int eventType;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnVrfCurrRouteNum
{
    public int currRouteNum;
    public int maxRouteNum;
    public QAsnUniResID vrfKey;
}

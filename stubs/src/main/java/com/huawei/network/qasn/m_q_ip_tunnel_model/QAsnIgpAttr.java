// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

public class QAsnIgpAttr
{
    public int iAdvertiseHoldTime;
    public Integer iIgpMetricType;
    public int iIgpMetricValue;
    public int iPathType;
    public int iShortcutType;
    public Integer poOperMask;
}

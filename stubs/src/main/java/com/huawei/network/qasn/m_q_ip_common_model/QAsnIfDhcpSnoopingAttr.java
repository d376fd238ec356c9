// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnIfDhcpSnoopingAttr
{
    public QAsnUniResID portIndex;
    public Integer poOperMask;
    public int dhcpSnoopingEnable;
    public int trusted;
    public int chaddrCheck;
    public int dhcpRequestCheck;
}

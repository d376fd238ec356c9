// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

public class QAsnDhcpSnp
{
    public Integer iDevID;
    public QAsnDhcpSnoopingInfoList lstDhcpSnoopingInfo = new QAsnDhcpSnoopingInfoList();
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.util.Vector;

public class QAsnDhcpSnoopingInfoList extends Vector<QAsnDhcpSnoopingInfo>
{
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class ActivedPort
{
    public int linkType;
    public int neID;
    public QAsnUniResID portIndex = new QAsnUniResID();
    public byte[] portIp;
    public byte[] portIpMask;
    public Integer arpIpEnable;
    public int igpProtocolType;
    public OspfParameter ospfPatameter;
    public int diffIpSegmentEnable;
    public int bfdEnable;
    public IsisParameter isisParameter;
    public byte[] ipLinkId;
}

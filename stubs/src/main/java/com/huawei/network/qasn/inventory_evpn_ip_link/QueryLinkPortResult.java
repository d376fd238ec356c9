// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QueryLinkPortResult
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] vntLinkId;
    public byte[] name;
    public int linkType;
    public Port port = new Port();
    public PortProtocol portVntProtocol;
}

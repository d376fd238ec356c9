// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

public class QAsnActiveIpLinkReq
{
    public ActivedPortList activedIpLinks;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

public class Port
{
    public int neId;
    public byte[] vntLinkId;
    public byte[] ltpId;
    public byte[] ipAddress;
    public byte[] ipMask;
}

// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

public class OspfParameter
{
    public int ospfProcessID;
    public byte[] ospfAreaID;
    public int poOspfNetworkType;
    public int ospfCost;
    public int ospfTeMetric;
}

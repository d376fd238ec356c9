// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

public class IsisParameter
{
    public int isisProcessID;
    public int isisLevelType;
    public int poIsisNetType;
    public int isisCostL1Hello;
    public int isisCostL2Hello;
    public int isisTeMetric;
}

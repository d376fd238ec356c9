// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

import java.util.Vector;

public class ActivedPortList extends Vector
{
}

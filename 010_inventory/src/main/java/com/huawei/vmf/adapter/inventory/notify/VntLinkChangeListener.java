package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.route.model.AreaInterface;
import com.huawei.vmf.adapter.fservice.route.model.IsCircMt;
import com.huawei.vmf.adapter.fservice.route.model.IsCircuit;

/**
 * Tells the clients to refresh the devices whose IP links (VNT links) changed: the static ARP entries,
 * OSPF area interfaces and IS-IS circuits an activated link consists of.
 */
public class VntLinkChangeListener extends ClientRefreshChangeListener
{
    public VntLinkChangeListener()
    {
        // A change of any one of these four types triggers a refresh; IsCircMt is tracked
        // alongside IsCircuit.
        super(ArpStaticTable.class, AreaInterface.class, IsCircuit.class, IsCircMt.class);
    }
}

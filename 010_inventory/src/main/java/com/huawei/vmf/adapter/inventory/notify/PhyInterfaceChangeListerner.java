package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.flexe.model.PhyInterface;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;

/**
 * Tells the clients to refresh the devices whose FlexE physical interfaces changed.
 */
public class PhyInterfaceChangeListerner extends ClientRefreshChangeListener
{
    public PhyInterfaceChangeListerner()
    {
        super(PhyInterface.class, PtnPhyInterface.class);
    }
}

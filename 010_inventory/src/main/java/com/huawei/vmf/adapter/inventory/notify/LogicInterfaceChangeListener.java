package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.flexe.model.LogicInterface;

/**
 * Tells the clients to refresh the devices whose FlexE logical interfaces changed.
 */
public class LogicInterfaceChangeListener extends ClientRefreshChangeListener
{
    public LogicInterfaceChangeListener()
    {
        super(LogicInterface.class);
    }
}

package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;

/**
 * Tells the clients to refresh the devices whose WDM ports changed.
 */
public class WdmPortChangeListener extends ClientRefreshChangeListener
{
    public WdmPortChangeListener()
    {
        // Tracks WdmPort changes only.
        super(WdmPort.class);
    }
}

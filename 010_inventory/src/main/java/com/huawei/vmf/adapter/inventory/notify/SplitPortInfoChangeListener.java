package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.inventory.model.SplitPortInfo;

/**
 * Tells the clients to refresh the devices whose port splitting changed.
 */
public class SplitPortInfoChangeListener extends ClientRefreshChangeListener
{
    public SplitPortInfoChangeListener()
    {
        // Tracks SplitPortInfo changes only; the refresh itself is left to
        // ClientRefreshChangeListener.
        super(SplitPortInfo.class);
    }
}

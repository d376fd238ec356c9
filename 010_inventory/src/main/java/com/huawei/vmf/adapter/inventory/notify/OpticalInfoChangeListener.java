package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;

/**
 * Tells the clients to refresh the devices whose optical module data changed.
 */
public class OpticalInfoChangeListener extends ClientRefreshChangeListener
{
    public OpticalInfoChangeListener()
    {
        super(OpticalInfo.class);
    }
}

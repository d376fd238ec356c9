package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Handles a card reset of the panel: the device's inventory is read anew.
 */
public class DevmActionManager extends PanelActionManager
{
    public DevmActionManager()
    {
        // Only the inventory feature is read anew, not the interfaces.
        super(FeatureName.DEVM);
    }
}

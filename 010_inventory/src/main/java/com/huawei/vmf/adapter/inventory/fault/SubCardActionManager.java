package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Handles a subcard reset of the panel: the device's inventory is read anew.
 */
public class SubCardActionManager extends PanelActionManager
{
    public SubCardActionManager()
    {
        super(FeatureName.DEVM);
    }
}

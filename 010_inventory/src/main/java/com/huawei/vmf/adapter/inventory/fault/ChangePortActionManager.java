package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Handles a port change of the panel: the device's inventory and interfaces are read anew.
 */
public class ChangePortActionManager extends PanelActionManager
{
    public ChangePortActionManager()
    {
        // A port change has both the inventory and the interfaces read anew.
        super(FeatureName.DEVM, FeatureName.IFM);
    }
}

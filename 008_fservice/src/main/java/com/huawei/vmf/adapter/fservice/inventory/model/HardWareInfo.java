/*
 * A type with no fields of its own that adds only the DEVM feature tag to VmfMO, so its identity
 * and hashing come wholly from the base.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Hardware information of a device slot.
 */
public class HardWareInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
}

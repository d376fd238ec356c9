package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * The global parameters of a device's stack, the top MO of the STACK feature's full sync.
 */
public class GlobalPara extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Carries no fields of its own. Only the feature it reports under differs from the base.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.STACK;
    }
}

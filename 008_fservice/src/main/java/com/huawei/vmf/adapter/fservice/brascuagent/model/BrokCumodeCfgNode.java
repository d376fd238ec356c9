package com.huawei.vmf.adapter.fservice.brascuagent.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Broken CU mode configuration of a BRAS CU agent.
 */
public class BrokCumodeCfgNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * There are no fields of its own, so identity and hash are wholly inherited.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUAGENT;
    }
}

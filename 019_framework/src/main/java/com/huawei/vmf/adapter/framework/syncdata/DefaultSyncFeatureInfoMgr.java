package com.huawei.vmf.adapter.framework.syncdata;

import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.mediation.AdapterInfo;

import java.util.Set;

/**
 * Tells that a device synchronises the features the adapters declared top MO types for.
 */
public class DefaultSyncFeatureInfoMgr implements ISyncFeatureInfoMgr
{
    @Override
    public Set<FeatureName> getSupportFeatures(AdapterInfo adapterInfo)
    {
        // The adapter info is not consulted, so every device is given the same set of features.
        return MOAdditionalInfoMgr.getInstance().getFeatures();
    }
}

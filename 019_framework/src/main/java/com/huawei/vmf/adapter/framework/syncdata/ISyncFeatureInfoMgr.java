package com.huawei.vmf.adapter.framework.syncdata;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.mediation.AdapterInfo;

import java.util.Set;

/**
 * Tells which features are synchronised for a device.
 */
public interface ISyncFeatureInfoMgr
{
    /**
     * Called once per device; may throw instead of answering when the features cannot be told.
     */
    Set<FeatureName> getSupportFeatures(AdapterInfo adapterInfo) throws VMFException;
}

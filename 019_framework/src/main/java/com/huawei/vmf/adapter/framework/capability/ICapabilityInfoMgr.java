package com.huawei.vmf.adapter.framework.capability;

import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.exception.VMFException;

/**
 * Gives what the devices support.
 */
public interface ICapabilityInfoMgr
{
    /**
     * @return the capability of a feature on a device, null when unknown
     */
    CapabilityInfo getAdapterService(FeatureAdapterInfo info) throws VMFException;

    /**
     * @return the capability of a property of an MO type on a device, null when unknown
     */
    AttrCapabilityInfo getAttrCapabilityInfoBySchema(Integer neID, FeatureName feature, Class<?> moClass,
        String attrName) throws com.huawei.vmf.adapter.common.exception.VMFException;
}

/*
 * Abstract VmfMO base whose feature name is null and which Jackson deserializes while skipping
 * unknown JSON properties.
 */
package com.huawei.vmf.adapter.fservice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AcMO extends VmfMO {
    @Override
    public FeatureName getFeatureName() {
        return null;
    }
}

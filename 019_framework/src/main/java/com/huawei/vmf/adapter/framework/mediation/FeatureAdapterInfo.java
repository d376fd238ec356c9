/*
 * Pairs a device ID with a feature name as one value, so that two instances with the same pair
 * compare equal and hash alike.
 */
package com.huawei.vmf.adapter.framework.mediation;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Names the adapter a service is wanted for: a device and a feature.
 */
public class FeatureAdapterInfo
{
    private final Integer devID;

    private final FeatureName featureName;

    public FeatureAdapterInfo(Integer devID, FeatureName featureName)
    {
        this.devID = devID;
        this.featureName = featureName;
    }

    public Integer getDevID()
    {
        return devID;
    }

    public FeatureName getFeatureName()
    {
        return featureName;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The getClass check keeps a subclass instance from ever equalling a base one; devID is
        // compared by value and tolerates null, while featureName is compared by reference.
        return obj instanceof FeatureAdapterInfo && getClass() == obj.getClass()
            && Objects.equals(devID, ((FeatureAdapterInfo) obj).devID)
            && featureName == ((FeatureAdapterInfo) obj).featureName;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, which keeps equal keys in the same
        // bucket.
        return Objects.hash(devID, featureName);
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [devID=" + devID + ", feature=" + featureName + "]";
    }
}

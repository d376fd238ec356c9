package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Names the schema service wanted for an MO type of a feature on a device.
 */
public class SchemaTranslatorAdapterInfo extends FeatureAdapterInfo
{
    /**
     * Together with the device and feature passed to the super class, this class picks the schema
     * service.
     */
    private final Class<?> moClass;

    public SchemaTranslatorAdapterInfo(Integer devID, FeatureName featureName, Class<?> moClass)
    {
        super(devID, featureName);
        this.moClass = moClass;
    }

    public Class<?> getMoClass()
    {
        return moClass;
    }
}

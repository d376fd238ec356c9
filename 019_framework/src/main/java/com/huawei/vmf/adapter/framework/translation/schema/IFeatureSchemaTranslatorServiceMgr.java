package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.common.exception.VMFException;

/**
 * Gives the schema translator of a feature on a device.
 */
public interface IFeatureSchemaTranslatorServiceMgr
{
    /**
     * The default implementation throws when no adapter declared a top MO type of the feature.
     */
    IFeatureSchemaTranslator getAdapterService(FeatureAdapterInfo info) throws VMFException;
}

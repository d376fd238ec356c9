package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.common.exception.VMFException;

/**
 * Gives for a feature the schema built from the top MO types the adapters declared for it
 * (MOAdditionalInfoMgr); every device is served by that schema.
 */
public class DefaultFeatureSchemaTranslatorServiceMgr implements IFeatureSchemaTranslatorServiceMgr
{
    /**
     * @throws VMFException when no adapter declared an MO type of the feature
     */
    @Override
    public IFeatureSchemaTranslator getAdapterService(FeatureAdapterInfo info) throws VMFException
    {
        // This check runs before the translator is built, so a feature with no declared top MO
        // types fails here and not in a later encode or decode.
        if (MOAdditionalInfoMgr.getInstance().getFeatureTopMoClasses(info.getFeatureName()).isEmpty())
        {
            throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DEVICE_CAPABILITY_NOT_SUPPORT,
                "no schema of feature " + info.getFeatureName());
        }
        // Only the feature name is used, so every device of the feature gets the same schema.
        return new DefaultFeatureSchemaTranslator(info.getFeatureName());
    }
}

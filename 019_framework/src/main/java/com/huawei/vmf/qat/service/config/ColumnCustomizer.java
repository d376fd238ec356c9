package com.huawei.vmf.qat.service.config;

import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

/**
 * The column choices customised for the feature pages.
 */
public interface ColumnCustomizer
{
    /**
     * @return the columns of a customised tab
     */
    ColumnProvider getTabColumnProvider(DeviceForm deviceForm, FeatureForm featureForm, boolean isTemplate,
        boolean isWorkspace);

    /**
     * @return the columns of the tables of a feature schema
     */
    ColumnProvider getColumnProvider(SchemaId schemaId, boolean isTemplate);
}

/*
 * Answers both column requests with one shared provider whose anonymous class overrides nothing.
 * Tabs and feature schemas therefore get the same provider, whatever device, feature, template or
 * workspace values are passed.
 */
package com.huawei.vmf.qat.service.config.impl;

import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.service.config.ColumnCustomizer;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

/**
 * The columns of the tables: those of the schema, none customised.
 */
public class ColumnCustomizerImpl implements ColumnCustomizer
{
    /**
     * Created once when the class loads and returned to every caller. Its body is empty, so it
     * holds no state tied to a call.
     */
    private static final ColumnProvider SCHEMA_COLUMNS = new ColumnProvider()
    {
    };

    @Override
    public ColumnProvider getTabColumnProvider(DeviceForm deviceForm, FeatureForm featureForm, boolean isTemplate,
        boolean isWorkspace)
    {
        // Every argument is ignored, so two different tabs receive the very same provider
        // instance.
        return SCHEMA_COLUMNS;
    }

    @Override
    public ColumnProvider getColumnProvider(SchemaId schemaId, boolean isTemplate)
    {
        return SCHEMA_COLUMNS;
    }
}

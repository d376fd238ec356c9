package com.huawei.vmf.qat.autogui.guiservice;

import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

import java.util.List;

/**
 * Builds the data tables of the feature pages.
 */
public interface DataTblGuiService
{
    /**
     * @return the columns of the table of the MO type, in the order shown
     */
    List<DataTblColumn> genDataTblColums(MOType moType, ColumnProvider columnProvider, FeatureForm featureForm,
        DeviceForm deviceForm);
}

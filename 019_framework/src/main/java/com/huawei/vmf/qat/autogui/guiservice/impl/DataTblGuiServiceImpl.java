/*
 * Builds the columns of a data table straight from an MO type: one column for each attribute the
 * type returns, carrying that attribute's xpath and basic type.
 */
package com.huawei.vmf.qat.autogui.guiservice.impl;

import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.qat.autogui.guiservice.DataTblColumn;
import com.huawei.vmf.qat.autogui.guiservice.DataTblGuiService;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a data table: one for each attribute of the MO type, in schema order.
 */
public class DataTblGuiServiceImpl implements DataTblGuiService
{
    @Override
    public List<DataTblColumn> genDataTblColums(MOType moType, ColumnProvider columnProvider, FeatureForm featureForm,
        DeviceForm deviceForm)
    {
        List<DataTblColumn> columns = new ArrayList<DataTblColumn>();
        // Columns follow the order of getAllAttributeTypeList; a type with no attributes gives an
        // empty list, not null.
        for (AttributeType attr : moType.getAllAttributeTypeList())
        {
            // Each column copies the attribute's xpath and basic type when it is built.
            columns.add(new DataTblColumn(attr.getXPath(), attr.getBasicType()));
        }
        return columns;
    }
}

package com.huawei.vmf.qat.autogui.guiservice;

import com.huawei.vmf.common.schemaprocessor.infomodel.BasicType;

/**
 * A column of a data table: the attribute it shows and its value type.
 */
public class DataTblColumn
{
    /**
     * Both fields are final, so a column never changes after it is built.
     */
    private final String xpath;

    private final BasicType basicType;

    public DataTblColumn(String xpath, BasicType basicType)
    {
        this.xpath = xpath;
        this.basicType = basicType;
    }

    public String getXpath()
    {
        return xpath;
    }

    public BasicType getBasicType()
    {
        return basicType;
    }
}

package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

import java.util.List;

/**
 * An attribute of a schema object and the values of it that belong to a function unit.
 */
public class Attribute
{
    private String attrXpath;

    /**
     * Elements of any type; null until set.
     */
    private List<?> values;

    public String getAttrXpath()
    {
        return attrXpath;
    }

    public void setAttrXpath(String attrXpath)
    {
        this.attrXpath = attrXpath;
    }

    public List<?> getValues()
    {
        return values;
    }

    public void setValues(List<?> values)
    {
        this.values = values;
    }
}

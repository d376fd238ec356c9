package com.huawei.vmf.qat.capabilitymgr.domain.boardcap;

import java.util.List;

/**
 * A schema object a function unit covers, and the values of its attributes that belong to the unit.
 */
public class SchemaInfo
{
    private String objXpath;

    /**
     * Null until set. The list is held as given, not copied.
     */
    private List<Attribute> attributes;

    public String getObjXpath()
    {
        return objXpath;
    }

    public void setObjXpath(String objXpath)
    {
        this.objXpath = objXpath;
    }

    public List<Attribute> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes)
    {
        this.attributes = attributes;
    }
}

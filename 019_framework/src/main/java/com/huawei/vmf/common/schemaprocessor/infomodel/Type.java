package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * A node of a feature schema, named by its schema xpath ("/ifm/interfaces/interface/ifName"): an MO
 * type, an attribute, a group of attributes or a property.
 */
public abstract class Type
{
    private final String xpath;

    protected Type(String xpath)
    {
        this.xpath = xpath;
    }

    /**
     * @return the last element of the xpath
     */
    public String getName()
    {
        // "/ifm/interfaces" gives "interfaces". An xpath without "/" is returned whole, and one
        // ending in "/" gives "".
        return xpath.substring(xpath.lastIndexOf('/') + 1);
    }

    public String getXPath()
    {
        return xpath;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "[" + xpath + "]";
    }
}

package com.huawei.vmf.qat.capabilitymgr.domain;

/**
 * An attribute of the hardware-difference data: its name in the domain objects, its xpath in the
 * fei schema and, for a query, the value it is queried with.
 */
public class AttributePara
{
    private final String name;

    private final String xpath;

    /**
     * Empty rather than null when fei_custom.xml gives no value attribute.
     */
    private final String value;

    public AttributePara(String name, String xpath, String value)
    {
        this.name = name;
        this.xpath = xpath;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getXpath()
    {
        return xpath;
    }

    public String getValue()
    {
        return value;
    }
}

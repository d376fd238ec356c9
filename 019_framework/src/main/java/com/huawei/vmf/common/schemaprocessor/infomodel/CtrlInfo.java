package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * One capability entry of a feature: what it controls and the xpath it controls ("." for the
 * feature itself).
 */
public class CtrlInfo
{
    private final CapaOperType operationType;

    private final String xpath;

    /**
     * Both values are stored as given and never change. Nothing here checks them for null.
     */
    public CtrlInfo(CapaOperType operationType, String xpath)
    {
        this.operationType = operationType;
        this.xpath = xpath;
    }

    public CapaOperType getOperationType()
    {
        return operationType;
    }

    public String getXPath()
    {
        return xpath;
    }
}

package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * An MO type customised for a view; its place in the schema and its content are those of the original
 * type.
 */
public class CustomMOType extends MOType
{
    private final MOType originalMOType;

    public CustomMOType(MOType originalMOType)
    {
        // Same xpath as the original, so in a Schema, which keys by xpath, one would replace the
        // other.
        super(originalMOType.getXPath());
        this.originalMOType = originalMOType;
    }

    public MOType getOriginalMOType()
    {
        return originalMOType;
    }

    @Override
    public MOType getParent()
    {
        // getParent and getDirectChildMOType answer from the original, not from types added to
        // this instance.
        return originalMOType.getParent();
    }

    @Override
    public MOType getDirectChildMOType(String xpath)
    {
        return originalMOType.getDirectChildMOType(xpath);
    }
}

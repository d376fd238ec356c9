package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * A property of an MO or of an attribute; its xpath is the xpath of what it belongs to plus "/" and
 * its name.
 */
public class PropertyType extends Type
{
    private final boolean password;

    /**
     * SchemaBuilder passes true when the local name of the xs:attribute's type is "password".
     */
    public PropertyType(String xpath, boolean password)
    {
        super(xpath);
        this.password = password;
    }

    public boolean isPassword()
    {
        return password;
    }
}

package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * A leaf of an MO type: its value type name, and whether it is a key of the MO or a password.
 */
public class AttributeType extends Type
{
    private final String typeName;

    private final boolean key;

    private final boolean password;

    /**
     * Until setBasicType is called, an attribute counts as a string.
     */
    private BasicType basicType = BasicType.STRING;

    private boolean choice;

    /**
     * Key and password are fixed here. Only the basic type and choice are set after construction.
     */
    public AttributeType(String xpath, String typeName, boolean key, boolean password)
    {
        super(xpath);
        this.typeName = typeName;
        this.key = key;
        this.password = password;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public boolean isKey()
    {
        return key;
    }

    public boolean isPassword()
    {
        return password;
    }

    public BasicType getBasicType()
    {
        return basicType;
    }

    public void setBasicType(BasicType basicType)
    {
        this.basicType = basicType;
    }

    /**
     * @return whether the value is one of the enumerated values of the type named getTypeName()
     */
    public boolean isChoice()
    {
        return choice;
    }

    public void setChoice(boolean choice)
    {
        this.choice = choice;
    }

    public boolean isBoolean()
    {
        return BasicType.BOOLEAN == basicType;
    }

    public boolean isDateTime()
    {
        return BasicType.DATETIME == basicType;
    }

    public boolean isBitMask()
    {
        // True for every bit-mask width, since the width is part of the constant name.
        return basicType.name().startsWith("BITMASK");
    }

    /**
     * @return whether the value is shown as custom code sets its display value
     */
    public boolean isCustomDispType()
    {
        return BasicType.CUSTOM == basicType;
    }
}

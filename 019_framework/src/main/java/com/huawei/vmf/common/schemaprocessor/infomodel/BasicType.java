package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * The value type of an attribute. A bit mask is named with its bit count (BITMASK32), which the
 * GUI reads from the name.
 */
public enum BasicType
{
    /**
     * Bit masks carry their bit count as code. isBitMask relies on the BITMASK name prefix.
     */
    STRING(0), INT(1), BOOLEAN(2), DATETIME(3), CUSTOM(4), BITMASK8(8), BITMASK16(16), BITMASK32(32),
    BITMASK64(64);

    private final int type;

    BasicType(int type)
    {
        this.type = type;
    }

    /**
     * @return the code of the type
     */
    public int getType()
    {
        return type;
    }
}

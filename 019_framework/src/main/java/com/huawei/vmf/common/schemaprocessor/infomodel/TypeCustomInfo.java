package com.huawei.vmf.common.schemaprocessor.infomodel;

import java.util.Map;

/**
 * A GUI customisation of an MO type: its kind and its settings by name.
 */
public class TypeCustomInfo
{
    private final CustomInfoType customType;

    private final Map<String, String> attributes;

    public TypeCustomInfo(CustomInfoType customType, Map<String, String> attributes)
    {
        this.customType = customType;
        // The map is kept, not copied, so later changes to it show through.
        this.attributes = attributes;
    }

    public CustomInfoType getCustomType()
    {
        return customType;
    }

    /**
     * @return the setting, defaultValue when it is not set
     */
    public String getCustomAttributeValue(String name, String defaultValue)
    {
        String value = attributes.get(name);
        // A setting mapped to null also yields the default.
        return null == value ? defaultValue : value;
    }
}

package com.huawei.vmf.adapter.framework.capability;

import java.util.Set;

/**
 * What a device supports for one property of an MO type: its values, default and upper bound.
 */
public class AttrCapabilityInfo
{
    private final String attrName;

    private final Set<String> enumValues;

    /**
     * Typed as Object, so the type of the default depends on the property.
     */
    private final Object defaultValue;

    private final Double maxInclusive;

    /**
     * A null enumValues means the property is not an enumeration, and a null maxInclusive means it
     * has no upper bound. The set is stored as passed, not copied, so later changes to it show
     * here.
     */
    public AttrCapabilityInfo(String attrName, Set<String> enumValues, Object defaultValue, Double maxInclusive)
    {
        this.attrName = attrName;
        this.enumValues = enumValues;
        this.defaultValue = defaultValue;
        this.maxInclusive = maxInclusive;
    }

    public String getAttrName()
    {
        return attrName;
    }

    /**
     * @return the values supported, null when not an enumeration
     */
    public Set<String> getEnumValues()
    {
        return enumValues;
    }

    public Object getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * @return the largest value supported, null when unbounded
     */
    public Double getMaxInclusive()
    {
        return maxInclusive;
    }
}

package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * What a capability entry of a feature controls.
 */
public enum CapaOperType
{
    /**
     * Whether an object class (a function-tree node) is offered at all.
     */
    CLASSCTRL,
    /**
     * Whether a property is offered.
     */
    PROPERTYCTRL,
    /**
     * The value range of a property.
     */
    PROPERTYVALUERANGE,
    /**
     * How many instances of a class may exist.
     */
    CLASSINSTANCENUM,
    /**
     * How many instances of a class may exist per related instance.
     */
    CLASSRELATIONINSTANCENUM
}

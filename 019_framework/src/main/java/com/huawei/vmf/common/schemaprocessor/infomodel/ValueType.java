package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * Which bound of a property value a capability entry gives.
 */
public enum ValueType
{
    MAXVALUE, MINVALUE, DEFAULTVALUE
}

package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * Kind of a GUI customisation of an MO type.
 */
public enum CustomInfoType
{
    /**
     * A hidden function-tree child node that opens the type at another xpath.
     */
    VIRTUALNODE,
    /**
     * A tab of its own for the type.
     */
    CUSTOMTAB
}

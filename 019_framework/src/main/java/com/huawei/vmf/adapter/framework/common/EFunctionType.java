package com.huawei.vmf.adapter.framework.common;

/**
 * Kinds of function an adapter offers.
 */
public enum EFunctionType
{
    /**
     * The only kind; values() and valueOf accept just this name.
     */
    Q_TASK
}

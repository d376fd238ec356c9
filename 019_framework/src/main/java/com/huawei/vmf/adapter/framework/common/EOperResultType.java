package com.huawei.vmf.adapter.framework.common;

/**
 * Overall result of an operation on several MOs.
 */
public enum EOperResultType
{
    /**
     * Ordinals are 0, 1 and 2 in this order, and compareTo follows it.
     */
    SUCCESS, PART_SUCCESS, FAILED
}

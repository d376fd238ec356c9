/*
 * Holds the string key constant used for a MIB index.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.model;

public class PmsResourceConstant
{
    /**
     * MIB索引
     */
    public static final String MIB_INDEX = "mib_index";
}

package com.huawei.vmf.qat.common.domain;

/**
 * The kind of page a feature is shown in.
 */
public enum GUIType
{
    /**
     * A page listing the data of the device.
     */
    QUERY,
    /**
     * A page of a configuration template.
     */
    TEMPLATE
}

package com.huawei.vmf.common.schemaprocessor.infomodel;

/**
 * Where capability information of a device comes from.
 */
public enum CapabilityType
{
    /**
     * The licence of the device.
     */
    LICENSE,
    /**
     * The product adaptive file (PAF) of the device.
     */
    PAF
}

package com.huawei.vmf.qat.service.domain;

/**
 * What a device page shows: the device alone, or an end-to-end view across devices.
 */
public enum ViewType
{
    /**
     * DeviceForm keeps these by name(), so renaming a constant breaks view types already held as
     * strings.
     */
    NORMAL, E2E
}

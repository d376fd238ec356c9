package com.huawei.vmf.qat.common.timezone;

/**
 * What part of a time value is shown.
 */
public enum DateTimeType
{
    /**
     * Date and time of day.
     */
    DATETIME
}

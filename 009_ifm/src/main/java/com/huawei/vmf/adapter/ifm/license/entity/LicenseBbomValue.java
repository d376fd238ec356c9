package com.huawei.vmf.adapter.ifm.license.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One BBOM entry of a sub-BOM: its assigned license count and its limit.
 */
public class LicenseBbomValue {
    /**
     * The JSON names "value" and "limit" are bound explicitly, so renaming the fields doesn't
     * change what is read or written.
     */
    @JsonProperty("value")
    private double value; //分配给该bbom的license个数

    @JsonProperty("limit")
    private long limit; //该bbom可用的License数量限制，0表示不限制

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * A limit of 0 means unlimited.
     */
    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }
}

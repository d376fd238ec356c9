/*
 * Holds the sbom and bbom license values to allocate, each as a double. In JSON they appear under
 * the lowercase keys sbomvalue and bbomvalue.
 */
package com.huawei.vmf.adapter.ifm.license.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 分配license的传入参数
 */
public class LicenseSaleParam4Put {
    @JsonProperty("sbomvalue")
    private double sbomValue;

    @JsonProperty("bbomvalue")
    private double bbomValue;

    public LicenseSaleParam4Put(double sbomValue, double bbomValue) {
        this.sbomValue = sbomValue;
        this.bbomValue = bbomValue;
    }

    /**
     * The getter carries the same lowercase key as the field, so reading the value and serializing
     * it both use sbomvalue.
     */
    @JsonProperty("sbomvalue")
    public double getSbomValue() {
        return sbomValue;
    }

    public void setSbomValue(double sbomValue) {
        this.sbomValue = sbomValue;
    }

    /**
     * This matches the bbomValue field, so the bbomvalue key is used in both directions.
     */
    @JsonProperty("bbomvalue")
    public double getBbomValue() {
        return bbomValue;
    }

    public void setBbomValue(double bbomValue) {
        this.bbomValue = bbomValue;
    }
}

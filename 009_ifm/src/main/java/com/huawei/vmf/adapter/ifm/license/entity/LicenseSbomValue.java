/*
 * Describes one sub-bom of a license: the count allocated to it, its limit, a breakdown per bbom
 * keyed by bbom name, and a product name. All of these are bound to JSON through annotations on
 * the fields.
 */
package com.huawei.vmf.adapter.ifm.license.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class LicenseSbomValue {
    /**
     * The count is a double, so fractional amounts fit, unlike the long limit.
     */
    @JsonProperty("value")
    private double value; //分配给该subbom的license个数

    /**
     * Code comparing usage against this limit has to treat 0 as "no cap", not as a cap of zero.
     */
    @JsonProperty("limit")
    private long limit; //该subbom可用的License数量限制，0表示不限制

    /**
     * The map has no initializer, so it is null when it was never set or the JSON lacks the bboms
     * key. Check for null before iterating.
     */
    @JsonProperty("bboms")
    private Map<String, LicenseBbomValue> bboms; //子子Bom下每个bbom的名称、配置的license个数和可用的license限额

    @JsonProperty("productname")
    private String productname;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public Map<String, LicenseBbomValue> getBboms() {
        return bboms;
    }

    public void setBboms(Map<String, LicenseBbomValue> bboms) {
        this.bboms = bboms;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}

/*
 * Holds one interface FDN used as a single query condition, null until set.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

public class InterfaceQueryCondition {
    private String ifFdn;

    public String getIfFdn() {
        return ifFdn;
    }

    public void setIfFdn(String ifFdn) {
        this.ifFdn = ifFdn;
    }
}

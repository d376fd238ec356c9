/*
 * Carries an array of native id strings for a request. The constructor and the setter store the
 * given array reference without copying it.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

public class QueryUUIDRequstModel {
    private String[] nativeIds;

    public QueryUUIDRequstModel(String[] nativeIds) {
        this.nativeIds = nativeIds;
    }

    public String[] getNativeIds() {
        return nativeIds;
    }

    public void setNativeIds(String[] nativeIds) {
        this.nativeIds = nativeIds;
    }

}

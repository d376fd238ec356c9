package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * A native ID and the UUID it is mapped to.
 */
public class IdMappings {
    /**
     * Both fields may be null; nothing here checks them.
     */
    private String nativeId;
    private String uuid;

    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

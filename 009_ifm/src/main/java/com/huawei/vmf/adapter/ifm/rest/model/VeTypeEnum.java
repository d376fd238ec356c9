package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * VE interface types of the REST model, with their type text.
 */
public enum VeTypeEnum {
    /**
     * getType returns this text, the same as the constant's name.
     */
    L2VE("L2VE");

    private final String type;

    VeTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

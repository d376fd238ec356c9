package com.huawei.vmf.adapter.ifm.rest.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of an interface creation: the interface, under the JSON name "interface".
 */
public class InterfaceModel {
    /**
     * All three annotations name "interface", a Java keyword, so the getter and setter can't take
     * the plain name.
     */
    @JsonProperty("interface")
    private InterfaceInfo interfaceInfo;

    @JsonProperty("interface")
    public InterfaceInfo getInterface() {
        return interfaceInfo;
    }

    @JsonProperty("interface")
    public void setInterface(InterfaceInfo interfaceInfo) {
        this.interfaceInfo = interfaceInfo;
    }
}

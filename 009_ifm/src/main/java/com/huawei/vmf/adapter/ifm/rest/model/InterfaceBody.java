/*
 * Bean pairing an interface query's result model with the interfaces it found.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an interface query: the result and the interfaces found.
 */
public class InterfaceBody {
    private ResponseModel model;
    /**
     * Starts as an empty list so callers can add to it without a null check; the setter can still
     * replace it, even with null.
     */
    private List<InterfaceInfo> interfaceInfos = new ArrayList<>();

    public ResponseModel getModel() {
        return model;
    }

    public void setModel(ResponseModel model) {
        this.model = model;
    }

    public List<InterfaceInfo> getInterfaceInfos() {
        return interfaceInfos;
    }

    public void setInterfaceInfos(List<InterfaceInfo> interfaceInfos) {
        this.interfaceInfos = interfaceInfos;
    }
}

package com.huawei.vmf.adapter.ifm.rest.model;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import java.util.List;

/**
 * Request of a sub-interface allocation: the main interfaces to allocate under.
 */
public class InterfaceReqModel {
    /**
     * Stays null until the request sets it; no default list is made here.
     */
    private List<Interface> interfaces;

    public List<Interface> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<Interface> interfaces) {
        this.interfaces = interfaces;
    }
}

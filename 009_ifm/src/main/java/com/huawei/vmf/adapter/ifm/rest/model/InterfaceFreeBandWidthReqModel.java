package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.List;

/**
 * Request of the free bandwidth of interfaces, given by FDN.
 */
public class InterfaceFreeBandWidthReqModel {
    /**
     * queryFreeBandWidth reads a null list as empty.
     */
    private List<String> fdns;

    public List<String> getFdns() {
        return fdns;
    }

    public void setFdns(List<String> fdns) {
        this.fdns = fdns;
    }
}

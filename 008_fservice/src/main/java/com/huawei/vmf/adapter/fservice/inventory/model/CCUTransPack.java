package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * The action handing a device the server its CCU upgrade package lies on: the server's address and the
 * password to fetch it with.
 */
public class CCUTransPack extends VmfMO {
    /**
     * No equals or hashCode here, so identity is whatever the base class defines. Neither field
     * counts toward it.
     */
    private static final long serialVersionUID = 1L;

    protected String serverIpAddress;

    /**
     * toString leaves this out. It must not be added to any text that is logged.
     */
    protected String password;

    public String getServerIpAddress() {
        return serverIpAddress;
    }

    public void setServerIpAddress(String serverIpAddress) {
        this.serverIpAddress = serverIpAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The password is left out, so the text can go into logs.
     */
    @Override
    public String toString() {
        return "CCUTransPack [devID=" + getDevID() + ", serverIpAddress=" + serverIpAddress + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
}

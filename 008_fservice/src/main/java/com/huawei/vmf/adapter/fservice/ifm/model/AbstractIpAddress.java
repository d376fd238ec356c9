/*
 * Base for IP address records on an interface, filed under the IFM feature; subclasses inherit
 * ifName and ipAddr, which are protected so they can set them directly. equals and hashCode extend
 * the VmfMO versions with these same two fields, in the same order.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IP address configured on an interface; identity is the base key plus interface name and
 * address.
 */
public abstract class AbstractIpAddress extends VmfMO {

    private static final long serialVersionUID = 1L;

    protected String ifName;

    protected String ipAddr;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFM;
    }

    @Override
    public int hashCode() {
        // Same folding as 31 * (31 * base + h(ifName)) + h(ipAddr); Objects.hashCode turns a null
        // field into 0, and int overflow simply wraps.
        return 31 * (31 * super.hashCode() + Objects.hashCode(ifName)) + Objects.hashCode(ipAddr);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AbstractIpAddress other = (AbstractIpAddress) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(ipAddr, other.ipAddr);
    }
}

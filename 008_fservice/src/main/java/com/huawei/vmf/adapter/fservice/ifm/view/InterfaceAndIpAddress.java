/*
 * A read view joining an interface's name, IP address and physical type, filed under the IFM
 * feature. Only ifName joins the VmfMO base in equals and hashCode, so the view is keyed by
 * interface alone.
 */
package com.huawei.vmf.adapter.fservice.ifm.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * View of an interface joined with its IP address.
 */
public class InterfaceAndIpAddress extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String IP_ADDR = "ipAddr";

    public static final String IF_PHY_TYPE = "ifPhyType";

    private String ifName;

    private String ipAddr;

    private String ifPhyType;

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

    public String getIfPhyType() {
        return ifPhyType;
    }

    public void setIfPhyType(String ifPhyType) {
        this.ifPhyType = ifPhyType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // ipAddr and ifPhyType stay out of the hash just as they stay out of equals, keeping the
        // two consistent: two views of one interface with different addresses are equal and hash
        // alike, so a set keeps only one of them.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        InterfaceAndIpAddress other = (InterfaceAndIpAddress) obj;
        return Objects.equals(ifName, other.ifName);
    }
}

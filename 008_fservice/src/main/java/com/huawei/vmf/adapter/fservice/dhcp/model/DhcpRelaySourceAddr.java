/*
 * A relay source address with its VRF name for one interface. equals, hashCode and getKey all rest
 * on interfaceName, so sourceAddr and vrfName never change identity or key.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpRelaySourceAddr extends VmfMO {
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text is the name of the matching field.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    public static final String SOURCE_ADDR = "sourceAddr";
    public static final String VRF_NAME = "vrfName";

    private String interfaceName;

    private String sourceAddr;

    private String vrfName;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    public String getSourceAddr() {
        return sourceAddr;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    /**
     * A null interfaceName adds 0, leaving 31 times the inherited hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    /**
     * Two entries for the same interface with different sourceAddr or vrfName compare equal when
     * super.equals also agrees.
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
        DhcpRelaySourceAddr other = (DhcpRelaySourceAddr) obj;
        return Objects.equals(interfaceName, other.interfaceName);
    }

    /**
     * Returns interfaceName unchanged, which may be null.
     */
    public String getKey() {
        return interfaceName;
    }
}

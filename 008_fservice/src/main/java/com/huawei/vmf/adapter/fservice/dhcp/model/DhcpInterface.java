/*
 * DHCP feature object that, unlike the other model classes, extends DeployableMO. Its hash and
 * equality add only the interface name to the superclass versions.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * DHCP relay settings common to one interface: the IP TTL of relayed packets. Identity is
 * interfaceName only, so ipTTL can be updated in place.
 */
public class DhcpInterface extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the interfaceName and ipTTL fields they name.
     */
    public static final String INTERFACE_NAME = "interfaceName";

    public static final String IP_TTL = "ipTTL";

    private String interfaceName;

    /**
     * Boxed, so it can be null when no TTL was given.
     */
    private Integer ipTTL;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public Integer getIpTTL() {
        return ipTTL;
    }

    public void setIpTTL(Integer ipTTL) {
        this.ipTTL = ipTTL;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // ipTTL is left out of the hash just as it is left out of equals, so changing the TTL of
        // an object already stored in a hash set does not move its bucket.
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison comes first, then the exact-class check, so only a
        // DhcpInterface is compared on interfaceName.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DhcpInterface other = (DhcpInterface) obj;
        return Objects.equals(interfaceName, other.interfaceName);
    }
}

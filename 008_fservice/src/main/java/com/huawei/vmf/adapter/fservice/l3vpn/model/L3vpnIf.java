/*
 * Represents a deployable L3VPN interface binding: an interface name in a VRF, with an IPv4
 * address and mask carried alongside. Identity for equals and hashCode is the superclass identity
 * plus the VRF and interface names; the address and mask do not count. The stored address and mask
 * are read through getVrfIfIpv4Addr and getVrfIfSubnetMask. getIpv4Addr and getSubnetMask return
 * null whatever was set.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L3vpnIf extends DeployableMO {
    /**
     * VRF接口名称
     */
    public static final String IF_NAME = "ifName";

    /**
     * VRF接口IPv4地址
     */
    public static final String IPV4_ADDR = "ipv4Addr";

    /**
     * VRF接口IPv4地址掩码
     */
    public static final String SUBNET_MASK = "subnetMask";

    /**
     * VRF名称
     */
    public static final String VRF_NAME = "vrfName";

    private static final long serialVersionUID = 611978557950272907L;

    /**
     * VRF接口名称
     */
    private String ifName;

    /**
     * VRF接口IPv4地址
     */
    private String ipv4Addr;

    /**
     * VRF接口IPv4地址掩码
     */
    private String subnetMask;

    /**
     * VRF名称
     */
    private String vrfName;

    public String getVrfIfIpv4Addr() {
        return this.ipv4Addr;
    }

    public String getVrfIfSubnetMask() {
        return this.subnetMask;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so subclasses never compare equal to an L3vpnIf.
        if (getClass() != obj.getClass()) {
            return false;
        }
        L3vpnIf other = (L3vpnIf) obj;

        return Objects.equals(vrfName, other.vrfName) && Objects.equals(ifName, other.ifName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    public String getIfName() {
        return ifName;
    }

    public String getIpv4Addr() {
        return null;
    }

    public String getSubnetMask() {
        return null;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds vrfName and then ifName over the superclass hash with multiplier 31, with null
        // adding 0, consistent with equals.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setIpv4Addr(String ipv4Addr) {
        this.ipv4Addr = ipv4Addr;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    @Override
    public String toString() {
        // Appends directly after the superclass text with no separator, giving text such as <super
        // text>l3vpnIf=<ifName>;deployStatus=<status>. Only the interface name and the deploy
        // status are added.
        return (new StringBuilder(super.toString())).append("l3vpnIf=").append(this.getIfName()).append(";deployStatus=")
                .append(this.getDeployStatus()).toString();
    }
}

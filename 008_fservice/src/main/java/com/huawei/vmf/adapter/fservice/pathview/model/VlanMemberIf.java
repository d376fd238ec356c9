/*
 * Identifies one member interface on a discovered path, under the path discovery feature, by VRF
 * name, next-hop address and interface name. All three fields join the base key in equals and
 * hashCode, so the same interface seen with another VRF or next hop is a different object.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VLAN member interface on an Ethernet path.
 */
public class VlanMemberIf extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings matching the fields below, for code that addresses properties by
     * name.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String NHP_ADDR = "nhpAddr";

    public static final String IF_NAME = "ifName";

    private String vrfName;

    private String nhpAddr;

    private String ifName;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getNhpAddr() {
        return nhpAddr;
    }

    public void setNhpAddr(String nhpAddr) {
        this.nhpAddr = nhpAddr;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes exactly the fields that equals compares, in the same order, so equal objects hash
        // alike; each null field adds 0.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((nhpAddr == null) ? 0 : nhpAddr.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, nhpAddr, ifName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so subclass objects are never equal to a VlanMemberIf.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VlanMemberIf other = (VlanMemberIf) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(nhpAddr, other.nhpAddr)
                && Objects.equals(ifName, other.ifName);
    }
}

/*
 * Describes a MAC-limit deletion for a VLAN range on one interface, as a DeployableMO that reports
 * the MAC feature. vlanEnd is carried but kept out of both equals and hashCode. So two deletions
 * that differ only in vlanEnd count as one entry in hash sets and maps.
 */
package com.huawei.vmf.adapter.fservice.mac.model.action;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Action that deletes the MAC limit of a VLAN range on an interface.
 */
public class IfVlanLimitDel extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String VLAN_BEGIN = "vlanBegin";

    public static final String VLAN_END = "vlanEnd";

    private String ifName;

    private Integer vlanBegin;

    /**
     * Both bounds are boxed Integers, so either may be null, and nothing here checks that
     * vlanBegin is at most vlanEnd.
     */
    private Integer vlanEnd;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getVlanBegin() {
        return vlanBegin;
    }

    public void setVlanBegin(Integer vlanBegin) {
        this.vlanBegin = vlanBegin;
    }

    public Integer getVlanEnd() {
        return vlanEnd;
    }

    public void setVlanEnd(Integer vlanEnd) {
        this.vlanEnd = vlanEnd;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash uses ifName and vlanBegin only, to stay consistent with equals. For example,
        // base h, ifName null and vlanBegin 100 give 31*(31*h)+100.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vlanBegin == null) ? 0 : vlanBegin.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, vlanBegin.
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
            // The exact class check keeps subclass instances unequal, even when their key fields
            // match.
            return false;
        }
        IfVlanLimitDel other = (IfVlanLimitDel) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(vlanBegin, other.vlanBegin);
    }
}

/*
 * Describes one route protected by automatic FRR in an L3VPN: a destination address and mask
 * length as strings, plus the VRF, master and slave interface names and next hops. It is a plain
 * holder filled through setters. equals and hashCode cover only the superclass identity and the
 * VRF, interface and next-hop fields. Two routes that differ solely in destAddr or maskLen
 * therefore compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class AutoFrrRoute extends VmfMO {
    /**
     * UID.
     */
    private static final long serialVersionUID = -2538035279138068249L;

    private String destAddr;

    /**
     * Kept as a String, so no numeric range is checked when it is set.
     */
    private String maskLen;

    private String masterNhp;

    private String slaveNhp;

    private String vrfName;

    /**
     * 主接口名称
     */
    private String masterIfName;

    /**
     * 备接口名称
     */
    private String slaveIfName;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getMasterIfName() {
        return masterIfName;
    }

    public void setMasterIfName(String masterIfName) {
        this.masterIfName = masterIfName;
    }

    public String getSlaveIfName() {
        return slaveIfName;
    }

    public void setSlaveIfName(String slaveIfName) {
        this.slaveIfName = slaveIfName;
    }

    public String getMasterNhp() {
        return masterNhp;
    }

    public void setMasterNhp(String masterNhp) {
        this.masterNhp = masterNhp;
    }

    public String getSlaveNhp() {
        return slaveNhp;
    }

    public void setSlaveNhp(String slaveNhp) {
        this.slaveNhp = slaveNhp;
    }

    public String getDestAddr() {
        return destAddr;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public String getMaskLen() {
        return maskLen;
    }

    public void setMaskLen(String maskLen) {
        this.maskLen = maskLen;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash, then multiplies by 31 and adds each field's hash, with
        // 0 for null. destAddr and maskLen are not folded in.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((masterIfName == null) ? 0 : masterIfName.hashCode());
        result = prime * result + ((slaveIfName == null) ? 0 : slaveIfName.hashCode());
        result = prime * result + ((masterNhp == null) ? 0 : masterNhp.hashCode());
        result = prime * result + ((slaveNhp == null) ? 0 : slaveNhp.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so subclass instances never compare equal to an
        // AutoFrrRoute.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AutoFrrRoute other = (AutoFrrRoute) obj;

        // Null-safe comparison of the same five fields that hashCode folds, so equal objects get
        // equal hashes.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(masterIfName, other.masterIfName)
                && ObjectUtils.equals(slaveIfName, other.slaveIfName) && ObjectUtils.equals(masterNhp, other.masterNhp)
                && ObjectUtils.equals(slaveNhp, other.slaveNhp);
    }

}

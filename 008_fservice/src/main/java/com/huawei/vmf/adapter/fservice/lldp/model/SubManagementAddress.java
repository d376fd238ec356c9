/*
 * Models one management address of an LLDP neighbor as a VmfMO that reports the LLDP feature. All
 * four of its own fields (interface name, neighbor index, address subtype and address) join the
 * base key. So one neighbor with several addresses or subtypes yields several distinct, unequal
 * objects.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Management address of an LLDP neighbor on a sub-interface.
 */
public class SubManagementAddress extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String NB_INDEX = "nbIndex";

    public static final String MAN_ADDR_SUBTYPE = "manAddrSubtype";

    public static final String MAN_ADDR = "manAddr";

    private String ifName;

    private Long nbIndex;

    private Integer manAddrSubtype;

    private String manAddr;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Long getNbIndex() {
        return nbIndex;
    }

    public void setNbIndex(Long nbIndex) {
        this.nbIndex = nbIndex;
    }

    public Integer getManAddrSubtype() {
        return manAddrSubtype;
    }

    public void setManAddrSubtype(Integer manAddrSubtype) {
        this.manAddrSubtype = manAddrSubtype;
    }

    public String getManAddr() {
        return manAddr;
    }

    public void setManAddr(String manAddr) {
        this.manAddr = manAddr;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LLDP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same four fields as equals, in the same order, each multiplied in by 31 with
        // null giving 0. For example, base h, ifName null, nbIndex 5L, manAddrSubtype 1 and
        // manAddr null give 31*(31*(31*(31*h)+5)+1).
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((nbIndex == null) ? 0 : nbIndex.hashCode());
        result = prime * result + ((manAddrSubtype == null) ? 0 : manAddrSubtype.hashCode());
        result = prime * result + ((manAddr == null) ? 0 : manAddr.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, nbIndex, manAddrSubtype, manAddr.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The class must match exactly, so a subclass instance with the same key is never equal;
        // this also guarantees the cast below succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SubManagementAddress other = (SubManagementAddress) obj;
        // Objects.equals treats two null fields as equal, which matches the 0 that hashCode gives
        // a null field.
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(nbIndex, other.nbIndex)
                && Objects.equals(manAddrSubtype, other.manAddrSubtype)
                && Objects.equals(manAddr, other.manAddr);
    }
}

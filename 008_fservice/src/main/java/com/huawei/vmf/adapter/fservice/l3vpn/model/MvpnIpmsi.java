/*
 * Models the I-PMSI settings of one VRF and address family: a VRF name, an address family code and
 * a share group address string. Plain setters fill it. Equality and hashing take the inherited
 * identity plus all three fields, so changing any of them changes the hash.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MvpnIpmsi.
 */
public class MvpnIpmsi extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String SHARE_GRP_ADDR = "shareGrpAddr";

    public static final String VRF_NAME = "vrfName";

    private Integer addressFamily;
 
    private String shareGrpAddr;

    private String vrfName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs before the class check, so VmfMO's equals decides any
        // mismatch in inherited state.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match: a subclass instance never equals a plain MvpnIpmsi.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
 
        MvpnIpmsi other = (MvpnIpmsi) obj;
 
        // All three strings and codes must match exactly; the address is compared as text, not as
        // a parsed address.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily)
            && Objects.equals(shareGrpAddr, other.shareGrpAddr);
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    public String getShareGrpAddr() {
        return shareGrpAddr;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, in the order vrfName, addressFamily,
        // shareGrpAddr, with each null counted as 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (addressFamily == null ? 0 : addressFamily.hashCode());
        result = prime * result + (shareGrpAddr == null ? 0 : shareGrpAddr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MvpnIpmsi [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", shareGrpAddr=");
        builder.append(shareGrpAddr);
        builder.append("]");
        return builder.toString();
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setShareGrpAddr(String shareGrpAddr) {
        this.shareGrpAddr = shareGrpAddr;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
}

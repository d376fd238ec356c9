/*
 * Holds one tunnel interface entry of a VRF: an address family, mtlNum, and the interface IP
 * address with its mask length. Equality and hashing use the superclass state plus vrfName,
 * addressFamily and mtlNum. The address and mask length can therefore change without changing the
 * object's identity. toString prints devID, vrID and the three key fields but not the address.
 * getFeatureName reports FeatureName.MVPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class MvpnTunnelInterface extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String MTL_NUM = "mtlNum";

    public static final String MTUNNEL_IF_IP_ADDRESS = "mtunnelIfIpAddress";

    public static final String MTUNNEL_IF_IP_MASK_LENGTH = "mtunnelIfIpMaskLength";

    public static final String VRF_NAME = "vrfName";

    private Integer addressFamily;
    /**
     * mtlNum and the mask length are Long while addressFamily is Integer. A Long never equals an
     * Integer holding the same number, so compare each field against a value of its own type.
     */
    private Long mtlNum;
    private String mtunnelIfIpAddress;
    private Long mtunnelIfIpMaskLength;
    private String vrfName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass state is compared first. The class check after it keeps subclass instances
        // unequal to this type and guards the cast.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MvpnTunnelInterface other = (MvpnTunnelInterface) obj;
        // Objects.equals treats two nulls as equal, so entries whose key fields are all unset
        // still match each other.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily)
                && Objects.equals(mtlNum, other.mtlNum);
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    public Long getMtlNum() {
        return mtlNum;
    }

    public String getMtunnelIfIpAddress() {
        return mtunnelIfIpAddress;
    }

    public Long getMtunnelIfIpMaskLength() {
        return mtunnelIfIpMaskLength;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds in the same three fields that equals uses, in the order vrfName, addressFamily,
        // mtlNum, with null counting as 0. Example: a superclass hash of 0 and all three fields
        // null gives 0.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtlNum == null) ? 0 : mtlNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MvpnTunnelInterface [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", mtlNum=");
        builder.append(mtlNum);
        builder.append("]");
        return builder.toString();
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setMtlNum(Long mtlNum) {
        this.mtlNum = mtlNum;
    }

    public void setMtunnelIfIpAddress(String mtunnelIfIpAddress) {
        this.mtunnelIfIpAddress = mtunnelIfIpAddress;
    }

    public void setMtunnelIfIpMaskLength(Long mtunnelIfIpMaskLength) {
        this.mtunnelIfIpMaskLength = mtunnelIfIpMaskLength;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}

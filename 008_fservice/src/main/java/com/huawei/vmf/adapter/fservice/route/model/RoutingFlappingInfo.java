/*
 * Models one flapping route record for the BGP feature: a VPN instance name, address family,
 * network address and mask length identify the route, and a separate count records how often it
 * flapped. equals and hashCode combine the parent's result with the four identifying fields and
 * leave the flap count out, so two records for the same route with different counts are equal and
 * hash alike. toString prints the parent's device and virtual router IDs plus the same four
 * fields, also without the count.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RoutingFlappingInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    // 实例名
    public static final String VRF_NAME = "vrfName";
    // 地址类型
    public static final String AF_TYPE = "afType";
    // 次数
    public static final String FLAPS = "flaps";
    // 地址
    public static final String NETWORK_ADDRESS = "networkAddress";
    // 掩码
    public static final String MASK_LENGTH = "maskLength";

    // 实例名
    private String vrfName;

    // 地址类型
    private Integer afType;

    // 次数
    private Integer flaps;

    // 地址
    private String networkAddress;

    // 掩码
    private Integer maskLength;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The parent is compared first so its identifying fields must match before local ones are
        // checked; the getClass test then excludes subclasses.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        RoutingFlappingInfo other = (RoutingFlappingInfo) obj;
        // flaps is left out on purpose by this comparison, so a record keeps its identity when
        // setFlaps updates the count; hashCode uses the same four fields, keeping the two
        // consistent.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
                && Objects.equals(networkAddress, other.networkAddress) && Objects.equals(maskLength, other.maskLength);
    }

    /**
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * 返回功能名称
     *
     * @return 功能名称
     * @see FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    /**
     * @return the flaps
     */
    public Integer getFlaps() {
        return flaps;
    }

    /**
     * @return the maskLength
     */
    public Integer getMaskLength() {
        return maskLength;
    }

    /**
     * @return the networkAddress
     */
    public String getNetworkAddress() {
        return networkAddress;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds with the parent hash and folds the four fields with multiplier 31, null adding 0;
        // for example parent hash 1, maskLength 24 and the rest null gives ((1·31·31·31)·31)+24 =
        // 923545.
        int result = super.hashCode();
        result = prime * result + (this.vrfName == null ? 0 : this.vrfName.hashCode());
        result = prime * result + (this.afType == null ? 0 : this.afType.hashCode());
        result = prime * result + (this.networkAddress == null ? 0 : this.networkAddress.hashCode());
        result = prime * result + (this.maskLength == null ? 0 : this.maskLength.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getSimpleName gives the runtime class name, so a subclass prints under its own name.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        // devID and vrID come from the parent through its getters and lead the output so log lines
        // can be tied to a device.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", networkAddress=");
        builder.append(networkAddress);
        builder.append(", maskLength=");
        builder.append(maskLength);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @param afType
     *            the afType to set
     */
    public void setAfType(Integer afType) {
        // afType is part of equals and hashCode, so changing it on a record already held in a hash
        // set or used as a map key leaves it under its old hash.
        this.afType = afType;
    }

    /**
     * @param flaps
     *            the flaps to set
     */
    public void setFlaps(Integer flaps) {
        // Changing the count leaves equals and hashCode unchanged, so a record can be updated in
        // place while held in a HashSet or used as a map key.
        this.flaps = flaps;
    }

    /**
     * @param maskLength
     *            the maskLength to set
     */
    public void setMaskLength(Integer maskLength) {
        this.maskLength = maskLength;
    }

    /**
     * @param networkAddress
     *            the networkAddress to set
     */
    public void setNetworkAddress(String networkAddress) {
        // networkAddress is stored as given with no normalisation, so two spellings of the same
        // address compare unequal.
        this.networkAddress = networkAddress;
    }

    /**
     * @param vrfName
     *            the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}

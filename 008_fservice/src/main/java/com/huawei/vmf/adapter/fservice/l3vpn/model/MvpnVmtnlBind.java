/*
 * Holds one bind entry for a VRF and address family that pairs a vmTnlIfIndex with a
 * biTeTnlIfIndex; MvpnStaticSite keeps a collection of these. Every field of the bind takes part
 * in equals and hashCode alongside the superclass state, so two binds differ as soon as either
 * index differs. toString prints devID, vrID and all four fields. getFeatureName reports
 * FeatureName.MVPNSTATIC, the same feature as the site that holds these binds.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class MvpnVmtnlBind extends DeployableMO {

    /**
     * Each constant spells the name of one field below, so keep each pair in step when renaming.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String VM_TNL_IF_INDEX = "vmTnlIfIndex";

    public static final String BI_TE_TNL_IF_INDEX = "biTeTnlIfIndex";

    /**
     * Codes for addressFamily: 0 for IPv4 unicast and 1 for IPv6 unicast, as boxed Integers.
     */
    public static final class ADDRESS_FAMILY_ENUM {

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

    private String vrfName;

    private Integer addressFamily;

    /**
     * vmTnlIfIndex is an Integer while biTeTnlIfIndex is a String, so the two indexes cannot be
     * compared with each other directly.
     */
    private Integer vmTnlIfIndex;

    private String biTeTnlIfIndex;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public Integer getVmTnlIfIndex() {
        return vmTnlIfIndex;
    }

    public void setVmTnlIfIndex(Integer vmTnlIfIndex) {
        this.vmTnlIfIndex = vmTnlIfIndex;
    }

    public String getBiTeTnlIfIndex() {
        return biTeTnlIfIndex;
    }

    public void setBiTeTnlIfIndex(String biTeTnlIfIndex) {
        this.biTeTnlIfIndex = biTeTnlIfIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Fields are folded in alphabetical order, with null counting as 0, over the same field
        // set that equals compares. Example: superclass hash 0, addressFamily 1 and the rest null
        // gives 1, then 31, 961, and finally 29791.
        int result = super.hashCode();
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((biTeTnlIfIndex == null) ? 0 : biTeTnlIfIndex.hashCode());
        result = prime * result + ((vmTnlIfIndex == null) ? 0 : vmTnlIfIndex.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass state must match before the class check, so a bind of a subclass never equals
        // this type.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MvpnVmtnlBind other = (MvpnVmtnlBind) obj;
        if (addressFamily == null) {
            if (other.addressFamily != null) {
                return false;
            }
        } else if (!addressFamily.equals(other.addressFamily)) {
            return false;
        }
        if (biTeTnlIfIndex == null) {
            if (other.biTeTnlIfIndex != null) {
                return false;
            }
        } else if (!biTeTnlIfIndex.equals(other.biTeTnlIfIndex)) {
            return false;
        }
        // Example: two binds that match everywhere except vmTnlIfIndex 5 and 6 fail here and are
        // unequal.
        if (vmTnlIfIndex == null) {
            if (other.vmTnlIfIndex != null) {
                return false;
            }
        } else if (!vmTnlIfIndex.equals(other.vmTnlIfIndex)) {
            return false;
        }
        if (vrfName == null) {
            if (other.vrfName != null) {
                return false;
            }
        } else if (!vrfName.equals(other.vrfName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("mvpnVmtnlBind [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append(", vmTnlIfIndex=");
        builder.append(vmTnlIfIndex);
        builder.append(", biTeTnlIfIndex=");
        builder.append(biTeTnlIfIndex);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPNSTATIC;
    }
}

/*
 * Holds one L2VPN on/off flag per device and VR as a VmfMO whose getFeatureName returns L2VPN,
 * identified by devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2vpnGlobal extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String L2VPN_ENABLE = "l2vpnEnable";

    /**
     * Null until set. It is not part of equals or hashCode, so two objects for the same devID and
     * vrID are equal whichever state they hold.
     */
    private Boolean l2vpnEnable;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    /**
     *  l2vpnEnable 的getter方法
     *
     * @return Returns the l2vpnEnable.
     */
    public Boolean getL2vpnEnable() {
        return l2vpnEnable;
    }

    /**
     * l2vpnEnable 的setter方法
     * @param l2vpnEnable The l2vpnEnable to set.
     */
    public void setL2vpnEnable(Boolean l2vpnEnable) {
        this.l2vpnEnable = l2vpnEnable;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        L2vpnGlobal other = (L2vpnGlobal) obj;
        // After super.equals passes, devID and vrID are compared again, null-safely, through the
        // inherited getters.
        return Objects.equals(this.getDevID(), other.getDevID()) &&
                       Objects.equals(this.getVrID(), other.getVrID());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes the same devID and vrID as equals into the base hash, with a null value adding 0.
        result = result * prime + ((this.getDevID() == null) ? 0 : this.getDevID().hashCode());
        result = result * prime + ((this.getVrID() == null) ? 0 : this.getVrID().hashCode());
        return result;
    }
}

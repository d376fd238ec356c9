/*
 * Holds the S-PMSI timer settings of one multicast VRF and address family: a revert delay, a
 * hold-down time and a switch delay. Each timer is an Integer that stays null until set.
 * MvpnFeature gathers these objects in its mvpnNGSpmsis collection. Equality and hashing rest on
 * the inherited identity plus VRF name and address family only, so the timer values never decide
 * whether two instances match.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MvpnNGSpmsi.
 */
public class MvpnNGSpmsi extends VmfMO {

    /**
     * address family.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * multicast vpn instance.
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * the time to go back to common tunnel.
     */
    public static final String REVERT_DELAY_TIME_OF_SPMSI = "revertDelayTimeOfSpmsi";

    /**
     * the hold-down timer of group.
     */
    public static final String HOLD_DOWN_TIME_OF_SPMSI = "holdDownTimeOfSpmsi";

    /**
     * the period of time for creating a tunnel.
     */
    public static final String SWITCH_DELAY_OF_SPMSI = "switchDelayOfSpmsi";

    /**
     * address family.
     */
    private Integer addressFamily;

    /**
     * multicast vpn instance.
     */
    private String vrfName;

    /**
     * the time to go back to common tunnel.
     */
    private Integer revertDelayTimeOfSpmsi;

    /**
     * the hold-down timer of group.
     */
    private Integer holdDownTimeOfSpmsi;

    /**
     * the period of time for creating a tunnel.
     */
    private Integer switchDelayOfSpmsi;

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getRevertDelayTimeOfSpmsi() {
        return revertDelayTimeOfSpmsi;
    }

    public void setRevertDelayTimeOfSpmsi(Integer revertDelayTimeOfSpmsi) {
        this.revertDelayTimeOfSpmsi = revertDelayTimeOfSpmsi;
    }

    public Integer getHoldDownTimeOfSpmsi() {
        return holdDownTimeOfSpmsi;
    }

    public void setHoldDownTimeOfSpmsi(Integer holdDownTimeOfSpmsi) {
        this.holdDownTimeOfSpmsi = holdDownTimeOfSpmsi;
    }

    public Integer getSwitchDelayOfSpmsi() {
        return switchDelayOfSpmsi;
    }

    public void setSwitchDelayOfSpmsi(Integer switchDelayOfSpmsi) {
        this.switchDelayOfSpmsi = switchDelayOfSpmsi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and accepts subclasses, unlike the exact class check in
        // MvpnIpmsiTunnelCfg.
        if (!(o instanceof MvpnNGSpmsi)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MvpnNGSpmsi that = (MvpnNGSpmsi) o;
        // Timers are left out of the comparison. Two entries with the same inherited identity, VRF
        // "v1" and family 0, with revert delays 60 and 120 are equal, so a HashSet keeps only the
        // first one added.
        return Objects.equals(getVrfName(), that.getVrfName())
                && Objects.equals(getAddressFamily(), that.getAddressFamily());
    }

    @Override
    public int hashCode() {
        // The hash follows equals: 31*(31*super + vrfHash) + afHash, with nulls counted as 0.
        // Changing a timer never moves an instance within a hashed collection, while changing
        // vrfName or addressFamily does.
        int result = super.hashCode();
        int prime = 31;
        result = prime * result + (getVrfName() != null ? getVrfName().hashCode() : 0);
        result = prime * result + (getAddressFamily() != null ? getAddressFamily().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the inherited device and VR ids, then all five settings; unset timers show as
        // "null".
        final StringBuilder sb = new StringBuilder("MvpnNGSpmsi{");
        sb.append("devID=").append(getDevID());
        sb.append(", vrID=").append(getVrID());
        sb.append(", vrfName='").append(vrfName).append('\'');
        sb.append(", addressFamily=").append(addressFamily);
        sb.append(", revertDelayTimeOfSpmsi=").append(revertDelayTimeOfSpmsi);
        sb.append(", holdDownTimeOfSpmsi=").append(holdDownTimeOfSpmsi);
        sb.append(", switchDelayOfSpmsi=").append(switchDelayOfSpmsi);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    /**
     * Defines the same two values, 0 and 1, as the address family codes in MvpnFeature and
     * MvpnIpmsiTunnelCfg.
     */
    public static final class ADDRESS_FAMILY_ENUM {
        /**
         * IPV4UNICAST.
         */
        public static final Integer IPV4UNICAST = 0;

        /**
         * IPV6UNICAST.
         */
        public static final Integer IPV6UNICAST = 1;
    }
}

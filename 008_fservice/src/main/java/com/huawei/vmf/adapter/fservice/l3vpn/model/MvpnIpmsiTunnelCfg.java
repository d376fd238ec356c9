/*
 * Describes how the I-PMSI tunnel of one multicast VRF is set up: address family, VRF name, a
 * tunnel mode code and a P2MP TE template name. MvpnFeature collects these objects in its
 * mvpnIpmsiTunnelCfgs list. Equality and hashing use the inherited identity plus address family,
 * VRF name and tunnel mode. The template name appears only in toString.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Providing service of Mvpn multicast VRF Ipmsi tunnel config, specifying that the feature is used with
 * a design with a specific VMF interface.
 */
public class MvpnIpmsiTunnelCfg extends VmfMO {

    /**
     * address family.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * multicast vpn instance.
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * tunnel mode.
     */
    public static final String TUNNEL_MODE = "tunnelMode";

    /**
     * p2mp tunnel template name.
     */
    public static final String P2MP_TEMPLATE = "teP2MPTemplate";

    /**
     * address family.
     */
    private Integer addressFamily;

    /**
     * multicast vpn instance.
     */
    private String vrfName;

    /**
     * tunnel mode.
     */
    private Integer tunnelMode;

    /**
     * p2mp tunnel template name.
     */
    private String teP2MPTemplate;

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

    public Integer getTunnelMode() {
        return tunnelMode;
    }

    public void setTunnelMode(Integer tunnelMode) {
        this.tunnelMode = tunnelMode;
    }

    public String getTeP2MPTemplate() {
        return teP2MPTemplate;
    }

    public void setTeP2MPTemplate(String teP2MPTemplate) {
        this.teP2MPTemplate = teP2MPTemplate;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and every other class, subclasses included, are rejected before the inherited
        // comparison runs.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MvpnIpmsiTunnelCfg that = (MvpnIpmsiTunnelCfg) o;

        // Each field check returns false at its first mismatch, in the order address family, VRF
        // name, tunnel mode.
        if (!Objects.equals(addressFamily, that.addressFamily)) {
            return false;
        }
        if (!Objects.equals(vrfName, that.vrfName)) {
            return false;
        }
        // teP2MPTemplate is not compared, so two configs with the same identity, VRF and family,
        // both in mode 1 with templates "t1" and "t2", are equal.
        return Objects.equals(tunnelMode, that.tunnelMode);
    }

    @Override
    public int hashCode() {
        // Covers exactly the three fields equals compares, so equal configs share a hash; nulls
        // count as 0.
        int result = super.hashCode();
        result = 31 * result + (addressFamily == null ? 0 : addressFamily.hashCode());
        result = 31 * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = 31 * result + (tunnelMode == null ? 0 : tunnelMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unlike the other three models in this package, it omits the inherited device and VR ids
        // and prints only this class's four fields.
        final StringBuilder sb = new StringBuilder("MvpnIpmsiTunnelCfg[");
        sb.append("addressFamily=").append(addressFamily);
        sb.append(", vrfName='").append(vrfName).append('\'');
        sb.append(", tunnelMode=").append(tunnelMode);
        sb.append(", teP2MPTemplate='").append(teP2MPTemplate).append('\'');
        sb.append(']');
        return sb.toString();
    }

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

    /**
     * Codes for tunnelMode run from 1 to 5 with no 0 code, so an unset field stays null rather
     * than matching any mode.
     */
    public static final class TUNNEL_MODE_ENUM {
        /**
         * PIM_SM.
         */
        public static final Integer PIMSM = 1;

        /**
         * PIM_SSM.
         */
        public static final Integer PIMSSM = 2;

        /**
         * P2MP_TE.
         */
        public static final Integer P2_MPTE = 3;

        /**
         * P2MP_MLDP.
         */
        public static final Integer P2_MPMLDP = 4;

        /**
         * MP2MP_MLDP.
         */
        public static final Integer MP2_MPMLDP = 5;
    }
}

/*
 * Holds the multicast VPN settings of one VRF and address family as a deployable model object that
 * always reports the MVPN feature. Each public String constant spells the name of one field, and
 * the nested classes hold the Integer codes that some of those fields take. Scalar settings are
 * filled one by one through setters. The three tunnel and S-PMSI collections can be replaced by
 * their setters or grown by the add methods, which create an ArrayList on first use. Equality and
 * hashing use the inherited identity plus vrfName and addressFamily only.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Providing service of Multicast virtual private network feature, specifying that the feature is used with
 * a design with a specific VMF interface.
 */
public class MvpnFeature extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * the vrf entry's address family.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    /**
     * Mvpn Ipmsi.
     */
    public static final String MVPN_IPMSI = "mvpnIpmsi";

    /**
     * mvpn tunnel interface feature data.
     */
    public static final String MVPN_TUNNEL_INTERFACE = "mvpnTunnelInterface";

    /**
     * the vpn instance's name.
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * signaling mode.
     */
    public static final String SIGNALING_MODE = "signalingMode";

    /**
     * sender site.
     */
    public static final String IS_SENDER_SITE = "isSenderSite";

    /**
     * (*,G) & (S,G) RPT&SPT mode.
     */
    public static final String RPT_SPT_MODE = "rptSptMode";

    /**
     * mvpn multicast vrf Ipmsi tunnel configuration.
     */
    public static final String MVPN_IPMSI_TUNNEL_CFGS = "mvpnIpmsiTunnelCfgs";

    /**
     * mvpn Ng Spmsis.
     */
    public static final String MVPN_N_G_SPMSIS = "mvpnNGSpmsis";

    /**
     * mvpn ng spmsi Tunnel Cfgs.
     */
    public static final String MVPN_SPMSI_TUNNEL_CFGS = "mvpnSpmsiTunnelCfgs";

    /**
     * config type.
     */
    public static final String CONFIG_TYPE = "configType";

    /**
     * Integer code for a sender site (1); IS_SENDER_SITE_FALSE below is the code for a non-sender
     * site (0).
     */
    public static final Integer IS_SENDER_SITE_TRUE = 1;

    public static final Integer IS_SENDER_SITE_FALSE = 0;

    /**
     * mvpn c multicast frr.
     */
    public static final String IS_CMULTICAST_FRR = "isCMulticastFrr";

    /**
     * Integer code for C-multicast FRR switched on (1); the next constant is the code for switched
     * off (0).
     */
    public static final Integer IS_CMULTICAST_FRR_TURE = 1;

    public static final Integer IS_CMULTICAST_FRR_FALSE = 0;

    /**
     * acl name.
     */
    public static final String FRR_ALC_NAME = "frrAclName";

    /**
     * the vrf entry's address family.
     */
    private Integer addressFamily;

    /**
     * Mvpn Ipmsi domain feature data.
     */
    private MvpnIpmsi mvpnIpmsi;

    /**
     * Nested tunnel interface settings; printed by toString but never compared by equals or
     * hashed.
     */
    private MvpnTunnelInterface mvpnTunnelInterface;

    /**
     * the vpn instance's name.
     */
    private String vrfName;

    /**
     * Codes for this field are listed in SIGNALING_MODE_ENUM below, which defines only BGP as 1.
     */
    private Integer signalingMode;
 
    private Boolean isSenderSite;
 
    /**
     * Takes the codes from RPT_SPT_MODE_ENUM below, 2 or 3.
     */
    private Integer rptSptMode;

    /**
     * Stays null until its setter is called or addMvpnIpmsiTunnelCfgs receives a non-empty
     * collection; the same holds for the two collections below.
     */
    private Collection<MvpnIpmsiTunnelCfg> mvpnIpmsiTunnelCfgs;

    private Collection<MvpnNGSpmsi> mvpnNGSpmsis;
 
    private Collection<MvpnSpmsiTunnelCfg> mvpnSpmsiTunnelCfgs;

    /**
     * Takes the codes from CONFIG_TYPE_ENUM below, 1 for MD and 2 for NG.
     */
    private Integer configType;

    private Boolean isCMulticastFrr;

    private Integer frrAclName;

    public Integer getAddressFamily() {
        return addressFamily;
    }

    /**
     * Every instance reports the MVPN feature, whatever its settings.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MVPN;
    }

    public MvpnIpmsi getMvpnIpmsi() {
        return mvpnIpmsi;
    }

    public MvpnTunnelInterface getMvpnTunnelInterface() {
        return mvpnTunnelInterface;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setMvpnIpmsi(MvpnIpmsi mvpnIpmsi) {
        this.mvpnIpmsi = mvpnIpmsi;
    }

    public void setMvpnTunnelInterface(MvpnTunnelInterface mvpnTunnelInterface) {
        this.mvpnTunnelInterface = mvpnTunnelInterface;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getSignalingMode() {
        return this.signalingMode;
    }

    public void setSignalingMode(Integer signalingMode) {
        this.signalingMode = signalingMode;
    }

    public Boolean getIsSenderSite() {
        return this.isSenderSite;
    }

    public void setIsSenderSite(Boolean isSenderSite) {
        this.isSenderSite = isSenderSite;
    }

    public Integer getRptSptMode() {
        return this.rptSptMode;
    }

    public void setRptSptMode(Integer rptSptMode) {
        this.rptSptMode = rptSptMode;
    }

    public Collection<MvpnNGSpmsi> getMvpnNGSpmsis() {
        return mvpnNGSpmsis;
    }

    public void setMvpnNGSpmsis(Collection<MvpnNGSpmsi> mvpnNGSpmsis) {
        this.mvpnNGSpmsis = mvpnNGSpmsis;
    }

    public Collection<MvpnIpmsiTunnelCfg> getMvpnIpmsiTunnelCfgs() {
        return this.mvpnIpmsiTunnelCfgs;
    }

    public void setMvpnIpmsiTunnelCfgs(Collection<MvpnIpmsiTunnelCfg> mvpnIpmsiTunnelCfgs) {
        this.mvpnIpmsiTunnelCfgs = mvpnIpmsiTunnelCfgs;
    }

    public Collection<MvpnSpmsiTunnelCfg> getMvpnSpmsiTunnelCfgs() {
        return this.mvpnSpmsiTunnelCfgs;
    }

    public void setMvpnSpmsiTunnelCfgs(Collection<MvpnSpmsiTunnelCfg> mvpnSpmsiTunnelCfgs) {
        this.mvpnSpmsiTunnelCfgs = mvpnSpmsiTunnelCfgs;
    }

    /**
     * add mvpn spmsi tunnel cfgs.
     *
     * @param mvpnSpmsiTunnelCfgs mvpn spmsi tunnel configs
     */
    public void addMvpnSpmsiTunnelCfgs(Collection<MvpnSpmsiTunnelCfg> mvpnSpmsiTunnelCfgs) { // NOPMD
        // A null or empty argument returns at once, so a null field stays null rather than
        // becoming an empty list.
        if (CollectionUtils.isEmpty(mvpnSpmsiTunnelCfgs))  {
            return;
        }
 
        // The list is created only when absent. A collection handed in earlier through the setter
        // is appended to in place, so the caller's collection changes too and must accept
        // additions.
        if (null == this.mvpnSpmsiTunnelCfgs) {
            this.mvpnSpmsiTunnelCfgs = new ArrayList<>();
        }
 
        // Duplicates are not filtered: on a list created here, adding [a, b] twice leaves four
        // entries.
        this.mvpnSpmsiTunnelCfgs.addAll(mvpnSpmsiTunnelCfgs);
    }

    /**
     * add mvpnIpmsiTunnelCfgs.
     */
    public void addMvpnIpmsiTunnelCfgs(Collection<MvpnIpmsiTunnelCfg> MvpnIpmsiTunnelCfgs) { // NOPMD
        // Same steps as addMvpnSpmsiTunnelCfgs: null or empty input is ignored, the list is
        // created on first use, and elements are appended in order.
        if (CollectionUtils.isEmpty(MvpnIpmsiTunnelCfgs)) {
            return;
        }

        if (null == this.mvpnIpmsiTunnelCfgs) {
            this.mvpnIpmsiTunnelCfgs = new ArrayList<>();
        }

        this.mvpnIpmsiTunnelCfgs.addAll(MvpnIpmsiTunnelCfgs);
    }

    /**
     * add mvpn ng spmsis.
     *
     * @param mvpnNGSpmsis mvpn ng spmsis.
     */
    public void addMvpnNGSpmsis(Collection<MvpnNGSpmsi> mvpnNGSpmsis) { // NOPMD
        // Null or empty input leaves the field untouched, including leaving it null.
        if (CollectionUtils.isEmpty(mvpnNGSpmsis)) {
            return;
        }

        // Created lazily so a feature without S-PMSI entries keeps a null field.
        if (null == this.mvpnNGSpmsis) {
            this.mvpnNGSpmsis = new ArrayList<>();
        }

        this.mvpnNGSpmsis.addAll(mvpnNGSpmsis);
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Boolean getIsCMulticastFrr() {
        return isCMulticastFrr;
    }

    public void setIsCMulticastFrr(Boolean isCMulticastFrr) {
        this.isCMulticastFrr = isCMulticastFrr;
    }

    public Integer getFrrAclName() {
        return frrAclName;
    }

    public void setFrrAclName(Integer frrAclName) {
        this.frrAclName = frrAclName;
    }

    public static final class ADDRESS_FAMILY_ENUM {
        private static final long serialVersionUID = 1L;
        /**
         * ipv4Unicast.
         */
        public static final Integer IPV4UNICAST = 0;
        /**
         * IPV6UNICAST.
         */
        public static final Integer IPV6UNICAST = 1;
    }

    /**
     * Codes for rptSptMode; 2 and 3 are the only values defined here.
     */
    public static final class RPT_SPT_MODE_ENUM {
        public static final Integer RPT_SPT_MODE = 2;
        public static final Integer SPT_MODE = 3;
    }

    // c-multicast signaling mode
    public static final class SIGNALING_MODE_ENUM {
        // c-multicast signaling mode BGP
        public static final Integer BGP = 1;
    }

    /**
     * Codes for configType: MD is 1 and NG is 2.
     */
    public static final class CONFIG_TYPE_ENUM {
        public static final Integer MD = 1;
        public static final Integer NG = 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null and lets subclass instances compare equal.
        if (!(o instanceof MvpnFeature)) {
            return false;
        }
        // The inherited identity must match first; only then are VRF name and address family
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        MvpnFeature that = (MvpnFeature) o;
        // Only these two fields are added to the inherited ones. Two features for VRF "a" and
        // family 0 are equal even when their tunnels, timers or FRR settings differ.
        return Objects.equals(getVrfName(), that.getVrfName())
                && Objects.equals(getAddressFamily(), that.getAddressFamily());
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals uses, so equal features hash alike: result =
        // 31*(31*super + vrfHash) + afHash, with a null field counted as 0.
        int result = super.hashCode();
        int prime = 31;
        result = prime * result + (getVrfName() != null ? getVrfName().hashCode() : 0);
        result = prime * result + (getAddressFamily() != null ? getAddressFamily().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the inherited device and VR ids, then every field; collections use their own
        // toString, and null fields appear as "null".
        final StringBuilder sb = new StringBuilder("MvpnFeature{");
        sb.append("devID=").append(getDevID());
        sb.append(", vrID=").append(getVrID());
        sb.append(", vrfName='").append(vrfName).append('\'');
        sb.append(", addressFamily=").append(addressFamily);
        sb.append(", mvpnIpmsi=").append(mvpnIpmsi);
        sb.append(", mvpnTunnelInterface=").append(mvpnTunnelInterface);
        sb.append(", signalingMode=").append(signalingMode);
        sb.append(", isSenderSite=").append(isSenderSite);
        sb.append(", rptSptMode=").append(rptSptMode);
        sb.append(", mvpnIpmsiTunnelCfgs=").append(mvpnIpmsiTunnelCfgs);
        sb.append(", mvpnNGSpmsis=").append(mvpnNGSpmsis);
        sb.append(", mvpnSpmsiTunnelCfgs=").append(mvpnSpmsiTunnelCfgs);
        sb.append(", configType=").append(configType);
        sb.append(", isCMulticastFrr=").append(isCMulticastFrr);
        sb.append(", frrAclName=").append(frrAclName);
        sb.append('}');
        return sb.toString();
    }
}

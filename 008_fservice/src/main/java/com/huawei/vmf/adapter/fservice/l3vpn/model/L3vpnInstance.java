package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Model of one L3VPN instance; equality and hash add only vrfName on top of the DeployableMO
 * identity, so all other settings can differ between two "equal" instances.
 */
public class L3vpnInstance extends DeployableMO {
    /**
     * Integer codes for the color field; getColor only returns a stored color when pipe mode is
     * set and not UNIFORM.
     */
    public final static class COLOR_ENUM {
        public final static Integer GREEN = 1;

        public final static Integer RED = 2;

        public final static Integer YELLOW = 3;
    }

    /**
     * Integer codes for pipeMode; UNIFORM (3) and an unset mode both hide color and serviceClass
     * through their getters.
     */
    public final static class PIPE_MODE_ENUM {
        public final static Integer PIPE = 1;

        public final static Integer SHORT_PIPE = 2;

        public final static Integer UNIFORM = 3;
    }

    /**
     * Integer codes for serviceClass, 1 to 8; the setter does not check the range.
     */
    public final static class SERVICE_CLASS_ENUM {
        public final static Integer AF1 = 1;

        public final static Integer AF2 = 2;

        public final static Integer AF3 = 3;

        public final static Integer AF4 = 4;

        public final static Integer BE = 5;

        public final static Integer CS6 = 6;

        public final static Integer CS7 = 7;

        public final static Integer EF = 8;
    }

    /**
     * TTL mode codes; PIPE is 1 here while UNIFORM is 2, unlike PIPE_MODE_ENUM where UNIFORM is 3,
     * so the two enums must not be mixed.
     */
    public final static class TTL_MODE_ENUM {
        public final static Integer PIPE = 1;

        public final static Integer UNIFORM = 2;
    }

    /**
     * Property-name constants; each string matches the name of a field below, so renaming a field
     * means changing its constant too.
     */
    public static final String CFG_ROUTER_ID = "cfgRouterId";

    public static final String COLOR = "color";

    /**
     * Context keys wrapped in double underscores; unlike the constants around them they do not
     * name any field of this class.
     */
    public static final String IfBandToVrfContextPropertyName = "__IfBandToVrfContext__";
    public static final String StaticArpContextPropertyName = "__StaticArpToVrfContext__";
    public static final String L3VPN_IFS = "l3vpnIfs";

    public static final String PIPE_MODE = "pipeMode";

    public static final String SERVICE_CLASS = "serviceClass";

    public static final String STATIC_FRRS = "staticFrrs";

    public static final String SYS_ROUTER_ID = "sysRouterId";

    public static final String TTL_MODE = "ttlMode";

    public static final String VPN_INST_AFS = "vpnInstAFs";

    public static final String MVPN_APSS = "mvpnApss";
    
    public static final String VRF_DESCRIPTION = "vrfDescription";
    
    public static final String VRF_NAME = "vrfName";
    
    public static final String VRF_ID = "vrfId";
    
    public static final String VPN_STATIC_ENABLE = "vpnStaticEnable";
    
    public static final String TRAFFIC_STATISTIC_ENABLE = "trafficStatisticEnable";
    
    public static final String QOS_L3VPN_POLICY_APPLYS = "qosL3vpnPolicyApplys";

    private static final long serialVersionUID = -8302541216177732919L;

    /**
     * SLICE切片实例标识
     */
    public static final String SLICE_INSTANCE_ID = "sliceInstanceId";

    /**
     * VPN管控面场景下的场景配置
     */
    public static final String VPN_SCENE_CFG = "vpnSceneCfg";

    /**
     * AutoFrr
     */
    public static final String AUTO_FRRS = "autoFrrs";

    /**
     * source router id.
     */
    private String cfgRouterId;

    /**
     * color.
     */
    private Integer color;

    /**
     * interface list.
     */
    private Collection<L3vpnIf> l3vpnIfs;

    /**
     * pipe mode.
     */
    private Integer pipeMode;

    /**
     * service class.
     */
    private Integer serviceClass;

    /**
     * static frr.
     */
    private Collection<StaticFrr> staticFrrs;

    /**
     * router id.
     */
    private String sysRouterId;

    /**
     * ttl mode.
     */
    private Integer ttlMode;

    /**
     * vpn instance addr family.
     */
    private Collection<VpnInstAF> vpnInstAFs;

    /**
     * mvpn aps list.
     */
    private Collection<MvpnAps> mvpnApss;

    /**
     * Vrf Description
     */
    private String vrfDescription;

    /**
     * Vrf NAME
     */
    private String vrfName;
    
    /**
     * vrf id
     */
    private String vrfId;
    /**
     * vpn static enable
     */
    private Boolean vpnStaticEnable;
    
    /**
     * traffic statistic enable
     */
    private Boolean trafficStatisticEnable;

    /**
     * SLICE切片实例标识
     */
    private Integer sliceInstanceId;

    /**
     * VPN管控面场景下的场景配置
     */
    private VpnSceneCfg vpnSceneCfg;

    /**
     * Filled by setAutoFrrs or addAutoFrrs; stays null until one of them supplies a non-empty
     * collection.
     */
    private Collection<AutoFrr> autoFrrs;

    private Collection<AutoFrrRoute> autoFrrRoutes;
    
    private Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplys;
    
    /**
     * default constructor.
     */
    public L3vpnInstance() {
        super();
    }

    /**
     * add l3vpn ifs.
     * @param l3vpnIfs l3vpn ifs.
     */
    public void addL3vpnIfs(Collection<L3vpnIf> l3vpnIfs) {
        // Null or empty input leaves the field untouched, so a field that was null stays null
        // rather than becoming an empty list.
        if (CollectionUtils.isEmpty(l3vpnIfs)) {
            return;
        }

        // The list is created lazily; after setL3vpnIfs the field is whatever collection the
        // caller passed, and addAll then writes into that caller-owned collection and fails if it
        // is immutable.
        if (null == this.l3vpnIfs) {
            this.l3vpnIfs = new ArrayList<>();
        }

        // Duplicates are kept; nothing checks whether an interface is already present.
        this.l3vpnIfs.addAll(l3vpnIfs);
    }

    /**
     * add static frrs.
     * @param staticFrrs static frrs.
     */
    public void addStaticFrrs(Collection<StaticFrr> staticFrrs) {
        // Same lazy-append rule as addL3vpnIfs: empty input is ignored and repeated calls
        // accumulate entries.
        if (CollectionUtils.isEmpty(staticFrrs)) {
            return;
        }

        if (null == this.staticFrrs) {
            this.staticFrrs = new ArrayList<>();
        }

        this.staticFrrs.addAll(staticFrrs);
    }
    
    /**
     * add mvpn aps.
     * @param mvpnApss mvpn aps.
     */
    public void addMvpnApss(Collection<MvpnAps> mvpnApss) {
        // Same lazy-append rule as addL3vpnIfs, applied to mvpnApss.
        if (CollectionUtils.isEmpty(mvpnApss)) {
            return;
        }
        
        if (null == this.mvpnApss) {
            this.mvpnApss = new ArrayList<>();
        }
        
        this.mvpnApss.addAll(mvpnApss);
    }
    
    /**
     * addVpnInstAFs
     * @param vpnInstAFs vpn addr family.
     */
    public void addVpnInstAFs(Collection<VpnInstAF> vpnInstAFs) {
        // Same lazy-append rule as addL3vpnIfs, applied to vpnInstAFs.
        if (CollectionUtils.isEmpty(vpnInstAFs)) {
            return;
        }
        
        if (null == this.vpnInstAFs) {
            this.vpnInstAFs = new ArrayList<>();
        }
        
        this.vpnInstAFs.addAll(vpnInstAFs);
    }

    /**
     * add QoSL3vpnPolicyApply
     * @param qosL3vpnPolicyApplys qosL3vpnPolicyApplys.
     */
    public void addQosL3vpnPolicyApplys(Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplys) {
        // Same lazy-append rule as addL3vpnIfs, applied to qosL3vpnPolicyApplys.
        if (CollectionUtils.isEmpty(qosL3vpnPolicyApplys)) {
            return;
        }
        
        if (null == this.qosL3vpnPolicyApplys) {
            this.qosL3vpnPolicyApplys = new ArrayList<>();
        }
        
        this.qosL3vpnPolicyApplys.addAll(qosL3vpnPolicyApplys);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // super.equals runs before the class check, so it is the parent that must handle a null or
        // foreign obj.
        if (!super.equals(obj)) {
            return false;
        }

        // Exact class match, so a subclass instance never equals an L3vpnInstance even with the
        // same vrfName.
        if (getClass() != obj.getClass()) {
            return false;
        }

        L3vpnInstance other = (L3vpnInstance) obj;

        // Only vrfName is compared here; hashCode uses the same field so the two stay consistent.
        return Objects.equals(vrfName, other.vrfName);
    }

    /**
     * get CfgRouterId.
     * @return CfgRouterId.
     */
    public String getCfgRouterId() {
        return cfgRouterId;
    }

    public Integer getColor() {
        // Color is reported only for a set, non-UNIFORM pipe mode; e.g. pipeMode 3 with color 2
        // stored returns null, and pipeMode 1 returns 2.
        if ((null == getPipeMode()) || PIPE_MODE_ENUM.UNIFORM.equals(getPipeMode())) {
            return null;
        }
        return color;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    /**
     * get L3VPN Interfaces
     *
     * @return L3VPN Interfaces
     */
    public Collection<L3vpnIf> getL3vpnIfs() {
        return l3vpnIfs;
    }

    /**
     * get Pipe Mode.
     * @return Pipe Mode.
     */
    public Integer getPipeMode() {
        return pipeMode;
    }

    public Integer getServiceClass() {
        // Same gating as getColor: an unset or UNIFORM pipe mode hides any stored service class.
        if ((null == getPipeMode()) || PIPE_MODE_ENUM.UNIFORM.equals(getPipeMode())) {
            return null;
        }
        else {
            return serviceClass;
        }
    }

    /**
     * Get the value of staticFrr.
     * @return the staticFrr's value.
     */
    public Collection<StaticFrr> getStaticFrrs() {
        return staticFrrs;
    }

    /**
     * get RouterId.
     * @return RouterId.
     */
    public String getSysRouterId() {
        return sysRouterId;
    }

    /**
     * get ttl mode.
     * @return ttl mode.
     */
    public Integer getTtlMode() {
        return ttlMode;
    }

    /**
     * getVpnInstAFs
     * @return vpnInstAFs
     */
    public Collection<VpnInstAF> getVpnInstAFs() {
        return vpnInstAFs;
    }
    
    /**
     * get vrf description.
     * @return vrf description.
     */
    public String getVrfDescription() {
        return vrfDescription;
    }

    /**
     * get vrf name.
     * @return vrf name.
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * get vrf id.
     * @return vrf id.
     */
    public String getVrfId() {
        return vrfId;
    }    
    
    /**
     * get traffic statistic.
     * @return traffic statistic.
     */
    public Boolean getTrafficStatisticEnable() {
        return trafficStatisticEnable;
    }
    
    /**
     * getVpnStaticEnable 
     * @return vpnStaticEnable.
     */
    public Boolean getVpnStaticEnable() {
        return vpnStaticEnable;
    }

    /**
     * 获取 SLICE切片实例标识
     * @return sliceId SLICE切片实例标识
     */
    public Integer getSliceInstanceId() {
        return sliceInstanceId;
    }

    /**
     * 获取VPN管控面场景下的场景配置的值.
     * @return VPN管控面场景下的场景配置
     */
    public VpnSceneCfg getVpnSceneCfg() {
        return vpnSceneCfg;
    }

    public void setVpnSceneCfg(VpnSceneCfg vpnSceneCfg) {
        this.vpnSceneCfg = vpnSceneCfg;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes in vrfName, the field equals compares, so equal instances hash alike; a null name
        // adds 0.
        result = (prime * result) + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    /**
     * set CfgRouterId.
     * @param cfgRouterId cfgRouterId.
     */
    public void setCfgRouterId(String cfgRouterId) {
        this.cfgRouterId = cfgRouterId;
    }

    /**
     * set color.
     * @param color color.
     */
    public void setColor(Integer color) {
        // Stored as given even when pipe mode is UNIFORM; getColor then hides it.
        this.color = color;
    }

    /**
     * set L3VPN Interfaces
     *
     * @param l3vpnIfs L3VPN Interfaces
     */
    public void setL3vpnIfs(Collection<L3vpnIf> l3vpnIfs) {
        this.l3vpnIfs = l3vpnIfs;
    }

    /**
     * set Pipe Mode
     * @param pipeMode Pipe Mode.
     */
    public void setPipeMode(Integer pipeMode) {
        this.pipeMode = pipeMode;
    }

    /**
     * Stored as given; getServiceClass returns it only for a set, non-UNIFORM pipe mode.
     */
    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * set staticFrr.
     * @param staticfrrs staticfrrs.
     */
    public void setStaticFrrs(Collection<StaticFrr> staticfrrs) {
        this.staticFrrs = staticfrrs;
    }

    /**
     * set RouterId.
     * @param sysRouterId sysRouterId.
     */
    public void setSysRouterId(String sysRouterId) {
        this.sysRouterId = sysRouterId;
    }

    /**
     * set ttl mode.
     * @param ttlMode ttl mode.
     */
    public void setTtlMode(Integer ttlMode) {
        this.ttlMode = ttlMode;
    }
    
    /**
     * setVpnInstAFs
     * @param vpnInstAFs vpn addr family.
     */
    public void setVpnInstAFs(Collection<VpnInstAF> vpnInstAFs) {
        this.vpnInstAFs = vpnInstAFs;
    }

    /**
     * set vrf Description.
     * @param vrfDescription vrf Dscription.
     */
    public void setVrfDescription(String vrfDescription) {
        this.vrfDescription = vrfDescription;
    }

    /**
     * set vrf name.
     * @param vrfName vrf name.
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * set vrf id.
     * @param vrfId vrf id.
     */
    public void setVrfId(String vrfId) {
        this.vrfId = vrfId;
    }

    /**
     * set traffic statistic.
     * @param trafficStatisticEnable trafficStatisticEnable.
     */
    public void setTrafficStatisticEnable(Boolean trafficStatisticEnable) {
        this.trafficStatisticEnable = trafficStatisticEnable;
    }

    /**
     * set VpnStaticEnable 
     * @param vpnStaticEnable.
     */
    public void setVpnStaticEnable(Boolean vpnStaticEnable) {
        this.vpnStaticEnable = vpnStaticEnable;
    }

    /**
     * 设置 SLICE切片实例标识
     *
     * @param sliceInstanceId SLICE切片实例标识
     */
    public void setSliceInstanceId(Integer sliceInstanceId) {
        this.sliceInstanceId = sliceInstanceId;
    }
    
    /**
     * get mvpnApss.
     * @return mvpnApss mvpnApss.
     */
    public Collection<MvpnAps> getMvpnApss() {
        return mvpnApss;
    }
    
    /**
     * set mvpnApss.
     * @param mvpnApss mvpnApss.
     */
    public void setMvpnApss(Collection<MvpnAps> mvpnApss) {
        this.mvpnApss = mvpnApss;
    }

    /**
     * get autoFrrs.
     * @return autoFrrs.
     */
    public Collection<AutoFrr> getAutoFrrs() {
        return autoFrrs;
    }

    /**
     * set autoFrrs.
     * @param autoFrrs autoFrrs.
     */
    public void setAutoFrrs(Collection<AutoFrr> autoFrrs) {
        this.autoFrrs = autoFrrs;
    }

    /**
     * getter for autoFrrRoutes
     * @return autoFrrRoutes
     */
    public Collection<AutoFrrRoute> getAutoFrrRoutes() {
        return autoFrrRoutes;
    }

    /**
     * setter for autoFrrRoutes
     * @param autoFrrRoutes param autoFrrRoutes
     */
    public void setAutoFrrRoutes(Collection<AutoFrrRoute> autoFrrRoutes) {
        this.autoFrrRoutes = autoFrrRoutes;
    }

    /**
     * add AutoFrr
     * @param autoFrrs autoFrrs
     */
    public void addAutoFrrs(Collection<AutoFrr> autoFrrs) {
        if (CollectionUtils.isEmpty(autoFrrs)) {
            return;
        }

        if (null == this.autoFrrs) {
            this.autoFrrs = new ArrayList<>();
        }

        this.autoFrrs.addAll(autoFrrs);
    }

    /**
     * add AutoFrrRoutes
     * @param autoFrrRoutes autoFrrRoutes
     */
    public void addAutoFrrRoutes(Collection<AutoFrrRoute> autoFrrRoutes) {
        if (CollectionUtils.isEmpty(autoFrrRoutes)) {
            return;
        }

        if (null == this.autoFrrRoutes) {
            this.autoFrrRoutes = new ArrayList<>();
        }

        this.autoFrrRoutes.addAll(autoFrrRoutes);
    }
    
    /**
     * Get qosL3vpnPolicyApplys
     * @return the qosL3vpnPolicyApplys's value.
     */
    public Collection<QosL3vpnPolicyApply> getQosL3vpnPolicyApplys() {
        return qosL3vpnPolicyApplys;
    }

    /**
     * qosL3vpnPolicyApplys.
     * @param qosL3vpnPolicyApplys qosL3vpnPolicyApplys.
     */
    public void setQosL3vpnPolicyApplys(Collection<QosL3vpnPolicyApply> qosL3vpnPolicyApplys) {
        this.qosL3vpnPolicyApplys = qosL3vpnPolicyApplys;
    }
    
    @Override
    public String toString() {
        // Appended right after the parent's text with no separator before "vrf=".
        return (new StringBuilder(super.toString()).append("vrf=").append(this.getVrfName())
            .append(";deployStatus=").append(this.getDeployStatus())).toString();
    }
}

/*
 * Holds one VPN instance's address-family settings as a model object for the L3VPN feature. It
 * carries scalar values such as labels, policy names, pipe and TTL modes, and collections of
 * peers, targets, tunnels, routing tables, destinations and loopbacks. The String constants hold
 * the property names of these fields, and the nested classes hold the integer codes the Integer
 * fields take. Collections are either replaced through setters or appended to through the add
 * methods, which create the list on the first non-empty call. Equality, hashing and the text form
 * rest on vrfName and afType, on top of what the superclass contributes.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.bgp.model.RoutingTable;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Instances are keyed by vrfName plus afType, so two objects with the same pair and equal
 * superclass state count as one instance even when their peers, targets or modes differ.
 */
public class VpnInstAF extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each String constant in this block holds the exact spelling of its matching field name; for
     * example AF_TYPE is afType and VPN_TUNNEL_PEERS is vpnTunnelPeers. A renamed field needs its
     * constant changed too, or the two stop matching.
     */
    public static final String AF_TYPE = "afType";

    /**
     * The Color value of the tunnel.
     */
    public static final String COLOR = "color";

    /**
     * The interface that binds with the VPN.
     */
    public static final String DS_NAME = "dsName";

    public static final String EX_POLICY_NAME = "exPolicyName";

    public static final String IM_POLICY_NAME = "imPolicyName";

    /**
     * 创建L3VPN实例时，所携带的VPN隧道关系信息
     */
    public static final String L3VPN_TUNNEL_INFOS = "l3vpnTunnelInfos";

    /**
     * PIPE 数据通过VPN隧道传递，隧道EXP和VPN的EXP之间将进行映射。
     */
    public static final String PIPE_MODE = "pipeMode";

    public static final String IS_PIPE_MODE = "isPipeMode";

    public static final String ING_PIPE_MODE = "ingPipeMode";

    public static final String EG_PIPE_MODE = "egPipeMode";

    /**
     * 路由表属性.
     */
    public static final String ROUTING_TABLES = "routingTables";

    /**
     * service-class参数.
     */
    public static final String SERVICE_CLASS = "serviceClass";

    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    public static final String TRANSIT_VPN = "transitVpn";

    public static final String TTL_MODE = "ttlMode";

    public static final String VPN_FRR = "vpnFrr";

    public static final String VPN_PEERS = "vpnPeers";

    public static final String VPN_TARGETS = "vpnTargets";

    public static final String EX_VPN_TARGETS = "exVpnTargets";

    public static final String VPN_TUNNELS = "vpnTunnels";

    public static final String PEER_TUNNELS = "peerTunnels";

    /**
     * 非TE隧道的tunnelPeer模型.
     */
    public static final String VPN_TUNNEL_PEERS = "vpnTunnelPeers";

    public static final String VRF_LABEL = "vrfLabel";

    public static final String VRF_LABEL_MODE = "vrfLabelMode";

    public static final String VRF_LABEL_OPERATE_MODE = "vrfLabelOperateMode";

    public static final String VRF_NAME = "vrfName";

    public static final String VRF_RD = "vrfRD";

    public static final String VRF_STATUS = "vrfStatus";

    public static final String L3VPN_LOOPBACKS = "l3vpnLoopbacks";

    /**
     * L3VPN_EVPN_INTEREXCHANGE  进入策略单名称
     */
    public static final String IM_EVPN_POL_NAME = "imEvpnPolName";

    /**
     * L3VPN_EVPN_INTEREXCHANGE 退出策略单名称
     */
    public static final String EX_EVPN_POL_NAME = "exEvpnPolName";

    public static final String EVPN_MPLS_ROUTING = "evpnMplsRouting";

    public static final String EVPN_TNL_POLICY = "evpnTnlPolicy";

    public static final String LSP_OPERATION = "lspOperation";

    public static final String VPV_DESTINATIONS = "vpnDestinations";

    /**
     * Takes the AF_TYPE_ENUM codes 1 or 2. Together with vrfName it forms the identity used by
     * equals and hashCode, so changing it on an object already stored in a hash-based set or map
     * leaves that object unfindable there.
     */
    private Integer afType;

    /**
     * Takes the COLOR_ENUM codes 1 to 3.
     */
    private Integer color;

    /**
     * DS_NAME取值是接口名称,对应实例对应的VPN接口
     */
    private String dsName;

    private String exPolicyName;

    private String imPolicyName;

    private Collection<L3vpnTunnelInfo> l3vpnTunnelInfos;

    /**
     * Takes the PIPE_MODE_ENUM codes, with INVALID (-1) for no pipe mode. isPipeMode, ingPipeMode
     * and egPipeMode are declared at the end of the class, and no setter updates any of the
     * others, so each must be set on its own.
     */
    private Integer pipeMode;

    private Collection<RoutingTable> routingTables;

    /**
     * Takes the SERVICE_CLASS_ENUM codes 1 to 8.
     */
    private Integer serviceClass;

    private String tnlPolicyName;

    /**
     * This field, vpnFrr and evpnMplsRouting are Boolean wrappers that can be null, so an unset
     * flag stays distinct from false.
     */
    private Boolean transitVpn;

    /**
     * Takes the TTL_MODE_ENUM codes 1 or 2.
     */
    private Integer ttlMode;

    private Boolean vpnFrr;

    /**
     * The collection fields start null and stay null until a setter or a non-empty add call fills
     * them, so readers must handle null as well as an empty collection.
     */
    private Collection<VpnPeer> vpnPeers;

    private Collection<VpnTarget> vpnTargets;
    
    private Collection<ExVpnTarget> exVpnTargets;

    private Collection<VpnTunnel> vpnTunnels;

    private Collection<VpnTunnelPeer> vpnTunnelPeers;

    private Collection<PeerTunnel> peerTunnels;

    private Collection<VpnDestination> vpnDestinations;

    private Integer vrfLabel;

    /**
     * Takes the VRF_LABEL_MODE_ENUM codes 0 to 2.
     */
    private Integer vrfLabelMode;

    /**
     * Takes the VRF_LABEL_OPERATE_MODE_ENUM codes 0 or 1.
     */
    private Integer vrfLabelOperateMode;

    private String vrfName;

    private String vrfRD;

    /**
     * Takes the VRF_STATUS_ENUM codes, 0 for down and 1 for up.
     */
    private Integer vrfStatus;

    private String imEvpnPolName;

    private String exEvpnPolName;

    private Boolean evpnMplsRouting;

    private String evpnTnlPolicy;

    /**
     * Takes the LSP_OPERATION_ENUM codes 0 or 1.
     */
    private Integer lspOperation;
    
    private Collection<L3vpnLoopback> l3vpnLoopbacks;

    /**
     * @return the ingPipeMode
     */
    public Integer getIngPipeMode() {
        return ingPipeMode;
    }

    /**
     * @return the egPipeMode
     */
    public Integer getEgPipeMode() {
        return egPipeMode;
    }

    /**
     * @param ingPipeMode the ingPipeMode to set
     */
    public void setIngPipeMode(Integer ingPipeMode) {
        this.ingPipeMode = ingPipeMode;
    }

    /**
     * @param egPipeMode the egPipeMode to set
     */
    public void setEgPipeMode(Integer egPipeMode) {
        this.egPipeMode = egPipeMode;
    }
    /**
     * @return the imEvpnPolName
     */
    public String getImEvpnPolName() {
        return imEvpnPolName;
    }

    /**
     * @param imEvpnPolName
     *            the imEvpnPolName to set
     */
    public void setImEvpnPolName(String imEvpnPolName) {
        this.imEvpnPolName = imEvpnPolName;
    }

    /**
     * @return the exEvpnPolName
     */
    public String getExEvpnPolName() {
        return exEvpnPolName;
    }

    /**
     * @param exEvpnPolName
     *            the exEvpnPolName to set
     */
    public void setExEvpnPolName(String exEvpnPolName) {
        this.exEvpnPolName = exEvpnPolName;
    }

    /**
     * @return the evpnMplsRouting
     */
    public Boolean getEvpnMplsRouting() {
        return evpnMplsRouting;
    }

    /**
     * @param evpnMplsRouting
     *            the evpnMplsRouting to set
     */
    public void setEvpnMplsRouting(Boolean evpnMplsRouting) {
        this.evpnMplsRouting = evpnMplsRouting;
    }

    /**
     * @return the evpnTnlPolicy
     */
    public String getEvpnTnlPolicy() {
        return evpnTnlPolicy;
    }

    /**
     * @param evpnTnlPolicy
     *            the evpnTnlPolicy to set
     */
    public void setEvpnTnlPolicy(String evpnTnlPolicy) {
        this.evpnTnlPolicy = evpnTnlPolicy;
    }

    /**
     * @param tunnelInfos
     *            the L3vpnTunnelInfos to add
     */
    public void addL3vpnTunnelInfos(Collection<L3vpnTunnelInfo> tunnelInfos) {
        // Spring's isEmpty is true for both null and empty input, so such calls return without
        // creating the list, and the field keeps its current value, which may still be null.
        if (CollectionUtils.isEmpty(tunnelInfos)) {
            return;
        }

        // The list is created only on the first non-empty call. If a setter already stored a
        // collection, the elements go into that same object, which must therefore support addAll.
        if (null == l3vpnTunnelInfos) {
            l3vpnTunnelInfos = new ArrayList<L3vpnTunnelInfo>();
        }
        // Appends without checking for duplicates. For example, two calls that each pass the same
        // single entry leave a list of size 2.
        l3vpnTunnelInfos.addAll(tunnelInfos);
    }

    /**
     * @param routingTables
     *            the RoutingTables to add
     */
    public void addRoutingTables(Collection<RoutingTable> routingTables) {
        if (CollectionUtils.isEmpty(routingTables)) {
            return;
        }

        // Uses this.routingTables because the parameter has the same name; without the prefix the
        // check would test the argument instead.
        if (null == this.routingTables) {
            this.routingTables = new ArrayList<RoutingTable>();
        }
        // Elements are appended in the order the argument's iterator gives them, after any already
        // present.
        this.routingTables.addAll(routingTables);
    }

    /**
     * @param vpnPeers
     *            the VpnPeers to add
     */
    public void addVpnPeers(Collection<VpnPeer> vpnPeers) {
        if (CollectionUtils.isEmpty(vpnPeers)) {
            return;
        }

        if (null == this.vpnPeers) {
            this.vpnPeers = new ArrayList<VpnPeer>();
        }
        // Duplicate peers are kept here even though VpnPeer defines equality by vrfName, afType
        // and peerAddr.
        this.vpnPeers.addAll(vpnPeers);
    }

    /**
     * @param vpnTargets
     *            the VpnTargets to add
     */
    public void addVpnTargets(Collection<VpnTarget> vpnTargets) {
        if (CollectionUtils.isEmpty(vpnTargets)) {
            return;
        }

        if (null == this.vpnTargets) {
            this.vpnTargets = new ArrayList<VpnTarget>();
        }
        // The same lazy-create-then-append pattern as the other add methods.
        this.vpnTargets.addAll(vpnTargets);
    }
    
    /**
     * @param exVpnTargets
     *            the ExVpnTargets to add
     */
    public void addExVpnTargets(Collection<ExVpnTarget> exVpnTargets) {
        if (CollectionUtils.isEmpty(exVpnTargets)) {
            return;
        }

        if (null == this.exVpnTargets) {
            this.exVpnTargets = new ArrayList<ExVpnTarget>();
        }
        // Appends to exVpnTargets, which is kept separate from vpnTargets; entries added here
        // never appear in getVpnTargets.
        this.exVpnTargets.addAll(exVpnTargets);
    }

    /**
     * @param vpnTunnels
     *            the VpnTunnels to add
     */
    public void addVpnTunnels(Collection<VpnTunnel> vpnTunnels) {
        if (CollectionUtils.isEmpty(vpnTunnels)) {
            return;
        }

        if (null == this.vpnTunnels) {
            this.vpnTunnels = new ArrayList<VpnTunnel>();
        }
        this.vpnTunnels.addAll(vpnTunnels);
    }

    /**
     * @param vpnTunnelPeers
     *            the VpnTunnelPeers to add
     */
    public void addVpnTunnelPeers(Collection<VpnTunnelPeer> vpnTunnelPeers) {
        if (CollectionUtils.isEmpty(vpnTunnelPeers)) {
            return;
        }

        if (null == this.vpnTunnelPeers) {
            this.vpnTunnelPeers = new ArrayList<VpnTunnelPeer>();
        }
        this.vpnTunnelPeers.addAll(vpnTunnelPeers);
    }

    /**
     * @return the peerTunnels
     */
    public Collection<PeerTunnel> getPeerTunnels() {
        return peerTunnels;
    }

    /**
     * @param peerTunnels
     *            the peerTunnels to set
     */
    public void setPeerTunnels(Collection<PeerTunnel> peerTunnels) {
        // Stores the caller's collection itself, so later addPeerTunnels calls append into that
        // caller-owned object.
        this.peerTunnels = peerTunnels;
    }

    /**
     * @param peerTunnels
     *            the peerTunnels to add
     */
    public void addPeerTunnels(Collection<PeerTunnel> peerTunnels) {
        if (CollectionUtils.isEmpty(peerTunnels)) {
            return;
        }

        if (null == this.peerTunnels) {
            this.peerTunnels = new ArrayList<PeerTunnel>();
        }
        // Appends to whichever collection is current, whether it was made here or handed to
        // setPeerTunnels.
        this.peerTunnels.addAll(peerTunnels);
    }

    /**
     * @return the vpnDestinations
     */
    public Collection<VpnDestination> getVpnDestinations() {
        return vpnDestinations;
    }

    /**
     * @param vpnDestinations
     *            the vpnDestinations to set
     */
    public void setVpnDestinations(Collection<VpnDestination> vpnDestinations) {
        // Stores the reference as given, so a later addVpnDestinations call modifies the caller's
        // collection.
        this.vpnDestinations = vpnDestinations;
    }

    /**
     * @param vpnDestinations
     *            the vpnDestinations to add
     */
    public void addVpnDestinations(Collection<VpnDestination> vpnDestinations) {
        if (CollectionUtils.isEmpty(vpnDestinations)) {
            return;
        }

        if (null == this.vpnDestinations) {
            this.vpnDestinations = new ArrayList<VpnDestination>();
        }
        this.vpnDestinations.addAll(vpnDestinations);
    }

    @Override
    public boolean equals(Object obj) {
        // When the same reference is passed, this returns true before the superclass or any field
        // is consulted.
        if (this == obj) {
            return true;
        }

        // The superclass decides first, so any identifying state it compares, such as device
        // values, must match before vrfName and afType are looked at.
        if (!super.equals(obj)) {
            return false;
        }

        // An exact class match is required, so an instance of a subclass never equals a plain
        // VpnInstAF even when both keys agree.
        if (getClass() != obj.getClass()) {
            return false;
        }

        VpnInstAF other = (VpnInstAF) obj;

        // Only vrfName and afType decide equality, and Objects.equals treats two nulls as equal.
        // Collections, labels and modes are ignored.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType);
    }

    /**
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * @return the color
     */
    public Integer getColor() {
        return color;
    }

    /**
     * @return the dsName
     */
    public String getDsName() {
        return dsName;
    }

    /**
     * @return the exPolicyName
     */
    public String getExPolicyName() {
        return exPolicyName;
    }

    @Override
    public FeatureName getFeatureName() {
        // Ties this object to the L3VPN feature, the same value VpnPeer and VpnSceneCfg return.
        return FeatureName.L3VPN;
    }

    /**
     * @return the imPolicyName
     */
    public String getImPolicyName() {
        return imPolicyName;
    }

    /**
     * @return the l3vpnTunnelInfos
     */
    public Collection<L3vpnTunnelInfo> getL3vpnTunnelInfos() {
        // Returns the live field, which may be null, and not a copy, so changes through the
        // returned collection change this object.
        return l3vpnTunnelInfos;
    }

    /**
     * @return the pipeMode
     */
    public Integer getPipeMode() {
        return pipeMode;
    }

    /**
     * @return the routingTables
     */
    public Collection<RoutingTable> getRoutingTables() {
        return routingTables;
    }

    /**
     * @return the serviceClass
     */
    public Integer getServiceClass() {
        return serviceClass;
    }

    /**
     * @return the tnlPolicyName
     */
    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    /**
     * @return the transitVpn
     */
    public Boolean getTransitVpn() {
        return transitVpn;
    }

    /**
     * @return the ttlMode
     */
    public Integer getTtlMode() {
        return ttlMode;
    }

    /**
     * @return the vpnFrr
     */
    public Boolean getVpnFrr() {
        return vpnFrr;
    }

    /**
     * @return the vpnPeers
     */
    public Collection<VpnPeer> getVpnPeers() {
        return vpnPeers;
    }

    /**
     * @return the vpnTargets
     */
    public Collection<VpnTarget> getVpnTargets() {
        return vpnTargets;
    }
    
    /**
     * @return the exVpnTargets
     */
    public Collection<ExVpnTarget> getExVpnTargets() {
        return exVpnTargets;
    }
    
    /**
     * Replaces the whole collection; a later addExVpnTargets call appends to the collection passed
     * here.
     */
    public void setExVpnTargets(Collection<ExVpnTarget> exVpnTargets) {
        this.exVpnTargets = exVpnTargets;
    }

    /**
     * @return the vpnTunnels
     */
    public Collection<VpnTunnel> getVpnTunnels() {
        return vpnTunnels;
    }

    /**
     * @return the vrfLabel
     */
    public Integer getVrfLabel() {
        return vrfLabel;
    }

    /**
     * @return the vrfLabelMode
     */
    public Integer getVrfLabelMode() {
        return vrfLabelMode;
    }

    /**
     * @return the vrfLabelOperateMode
     */
    public Integer getVrfLabelOperateMode() {
        return vrfLabelOperateMode;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @return the vrfRD
     */
    public String getVrfRD() {
        return vrfRD;
    }

    /**
     * @return the vrfStatus
     */
    public Integer getVrfStatus() {
        return vrfStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        // Starting from super.hashCode() keeps the hash consistent with equals, which also asks
        // the superclass first.
        int result = super.hashCode();
        // Worked example with s as the superclass hash, vrfName null and afType 1: the result is
        // 31 × (31 × s + 0) + 1, which is 961 × s + 1.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        // A null field adds 0, the same as an empty vrfName whose hashCode is also 0. Such objects
        // can share a hash yet still differ in equals.
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());

        return result;
    }

    /**
     * @param afType
     *            the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * @param color
     *            the color to set
     */
    public void setColor(Integer color) {
        this.color = color;
    }

    /**
     * @param dsName
     *            the dsName to set
     */
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * @param exPolicyName
     *            the exPolicyName to set
     */
    public void setExPolicyName(String exPolicyName) {
        this.exPolicyName = exPolicyName;
    }

    /**
     * @param imPolicyName
     *            the imPolicyName to set
     */
    public void setImPolicyName(String imPolicyName) {
        this.imPolicyName = imPolicyName;
    }

    /**
     * @param tunnelInfos
     *            the l3vpnTunnelInfos to set
     */
    public void setl3vpnTunnelInfos(Collection<L3vpnTunnelInfo> tunnelInfos) {
        this.l3vpnTunnelInfos = tunnelInfos;
    }

    /**
     * @param pipeMode
     *            the pipeMode to set
     */
    public void setPipeMode(Integer pipeMode) {
        this.pipeMode = pipeMode;
    }

    /**
     * @param routingTables
     *            the routingTables to set
     */
    public void setRoutingTables(Collection<RoutingTable> routingTables) {
        this.routingTables = routingTables;
    }

    /**
     * @param serviceClass
     *            the serviceClass to set
     */
    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * @param tnlPolicyName
     *            the tnlPolicyName to set
     */
    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    /**
     * @param transitVpn
     *            the transitVpn to set
     */
    public void setTransitVpn(Boolean transitVpn) {
        this.transitVpn = transitVpn;
    }

    /**
     * @param ttlMode
     *            the ttlMode to set
     */
    public void setTtlMode(Integer ttlMode) {
        this.ttlMode = ttlMode;
    }

    /**
     * @param vpnFrr
     *            the vpnFrr to set
     */
    public void setVpnFrr(Boolean vpnFrr) {
        this.vpnFrr = vpnFrr;
    }

    /**
     * @param vpnPeers
     *            the vpnPeers to set
     */
    public void setVpnPeers(Collection<VpnPeer> vpnPeers) {
        this.vpnPeers = vpnPeers;
    }

    /**
     * @return the vpnTunnelPeers
     */
    public Collection<VpnTunnelPeer> getVpnTunnelPeers() {
        return vpnTunnelPeers;
    }

    /**
     * @param vpnTunnelPeers
     *            the vpnTunnelPeers to set
     */
    public void setVpnTunnelPeers(Collection<VpnTunnelPeer> vpnTunnelPeers) {
        this.vpnTunnelPeers = vpnTunnelPeers;
    }

    /**
     * @param vpnTargets
     *            the vpnTargets to set
     */
    public void setVpnTargets(Collection<VpnTarget> vpnTargets) {
        this.vpnTargets = vpnTargets;
    }

    /**
     * @param vpnTunnels
     *            the vpnTunnels to set
     */
    public void setVpnTunnels(Collection<VpnTunnel> vpnTunnels) {
        this.vpnTunnels = vpnTunnels;
    }

    /**
     * @param vrfLabel
     *            the vrfLabel to set
     */
    public void setVrfLabel(Integer vrfLabel) {
        this.vrfLabel = vrfLabel;
    }

    /**
     * @param vrfLabelMode
     *            the vrfLabelMode to set
     */
    public void setVrfLabelMode(Integer vrfLabelMode) {
        this.vrfLabelMode = vrfLabelMode;
    }

    /**
     * @param vrfLabelOperateMode
     *            the vrfLabelOperateMode to set
     */
    public void setVrfLabelOperateMode(Integer vrfLabelOperateMode) {
        this.vrfLabelOperateMode = vrfLabelOperateMode;
    }

    /**
     * @param vrfName
     *            the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @param vrfRD
     *            the vrfRD to set
     */
    public void setVrfRD(String vrfRD) {
        this.vrfRD = vrfRD;
    }

    /**
     * @param vrfStatus
     *            the vrfStatus to set
     */
    public void setVrfStatus(Integer vrfStatus) {
        this.vrfStatus = vrfStatus;
    }
    /**
     * @param l3vpnLoopbacks
     *            the l3vpnLoopbacks to set
     */
    public void setL3vpnLoopbacks(Collection<L3vpnLoopback> l3vpnLoopbacks) {
        this.l3vpnLoopbacks = l3vpnLoopbacks;
    }
    
    /**
     * @return the l3vpnLoopbacks
     */
    public Collection<L3vpnLoopback> getL3vpnLoopbacks() {
        return l3vpnLoopbacks;
    }
    
    /**
     * @param l3vpnLoopbacks
     *            the l3vpnLoopbacks to add
     */
    public void addL3vpnLoopbacks(Collection<L3vpnLoopback> l3vpnLoopbacks) {
        if (CollectionUtils.isEmpty(l3vpnLoopbacks)) {
            return;
        }

        if (null == this.l3vpnLoopbacks) {
            this.l3vpnLoopbacks = new ArrayList<L3vpnLoopback>();
        }
        this.l3vpnLoopbacks.addAll(l3vpnLoopbacks);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the identifying values, for example VpnInstAF [devID=d, vrID=v,
        // vrfName=vpnA, afType=1]. Collections and modes are left out, so logs show which instance
        // this is but not its content.
        builder.append("VpnInstAF [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append("]");

        return builder.toString();
    }

    /**
     * Codes for afType. Since equals compares them with Objects.equals, a value set from these
     * constants matches any Integer of the same number.
     */
    public static final class AF_TYPE_ENUM {

        public static final Integer IPV4UNI = 1;

        public static final Integer IPV6UNI = 2;
    }

    /**
     * Codes for pipeMode. INVALID is -1, so it stays apart from the three real modes 1 to 3.
     */
    public static final class PIPE_MODE_ENUM {

        /**
         * pipe模式.
         */
        public static final Integer PIPE = 1;

        /**
         * short-pipe模式.
         */
        public static final Integer SHORT_PIPE = 2;

        /**
         * uniform模式.
         */
        public static final Integer UNIFORM = 3;

        /**
         * 无PIPE模式.
         */
        public static final Integer INVALID = -1;
    }

    /**
     * Uses the same four codes as PIPE_MODE_ENUM, here for egPipeMode, so one number means the
     * same mode in all three pipe fields.
     */
    public static final class EG_PIPE_MODE_ENUM {

        /**
         * pipe模式.
         */
        public static final Integer PIPE = 1;

        /**
         * short-pipe模式.
         */
        public static final Integer SHORT_PIPE = 2;

        /**
         * uniform模式.
         */
        public static final Integer UNIFORM = 3;

        /**
         * 无PIPE模式.
         */
        public static final Integer INVALID = -1;
    }

    /**
     * Uses the same four codes as PIPE_MODE_ENUM, for ingPipeMode.
     */
    public static final class ING_PIPE_MODE_ENUM {

        /**
         * pipe模式.
         */
        public static final Integer PIPE = 1;

        /**
         * short-pipe模式.
         */
        public static final Integer SHORT_PIPE = 2;

        /**
         * uniform模式.
         */
        public static final Integer UNIFORM = 3;

        /**
         * 无PIPE模式.
         */
        public static final Integer INVALID = -1;
    }
    
    /**
     * Codes 1 to 3 for the color field.
     */
    public static final class COLOR_ENUM {

        public static final Integer GREEN = 1;

        public static final Integer RED = 2;

        public static final Integer YELLOW = 3;
    }

    public static final class VRF_L3VPN_TYPE {

        public static final Integer ACTIVE = 0;

        public static final Integer STATIC = 1;

        public static final Integer STATIC_5G = 2;
    }

    /**
     * Codes for serviceClass. BE is 5 and EF is 8, so the numbers do not follow the alphabetical
     * order of the names.
     */
    public static final class SERVICE_CLASS_ENUM {

        public static final Integer AF1 = 1;

        public static final Integer AF2 = 2;

        public static final Integer AF3 = 3;

        public static final Integer AF4 = 4;

        /**
         * BE类型.
         */
        public static final Integer BE = 5;

        public static final Integer CS6 = 6;

        public static final Integer CS7 = 7;

        /**
         * EF类型.
         */
        public static final Integer EF = 8;
        
    }

    /**
     * TTL codes differ from the pipe codes: UNIFORM is 2 here but 3 in PIPE_MODE_ENUM, so a
     * pipe-mode value cannot be copied into ttlMode as it is.
     */
    public static final class TTL_MODE_ENUM {

        public static final Integer PIPE = 1;

        public static final Integer UNIFORM = 2;
    }

    /**
     * Codes for vrfLabelMode, starting at 0 for PER_INSTANCE.
     */
    public static final class VRF_LABEL_MODE_ENUM {

        public static final Integer PER_INSTANCE = 0;

        public static final Integer PER_ROUTE = 1;

        public static final Integer PER_NEXT_HOP = 2;
    }

    /**
     * Codes for vrfLabelOperateMode. LSP_OPERATION_ENUM below uses the same 0 and 1, for
     * lspOperation.
     */
    public static final class VRF_LABEL_OPERATE_MODE_ENUM {

        public static final Integer POP = 0;

        public static final Integer POPGO = 1;
    }

    /**
     * Codes for vrfStatus, 0 for DOWN and 1 for UP.
     */
    public static final class VRF_STATUS_ENUM {

        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    /**
     * Codes for lspOperation, with the same numbers and names as VRF_LABEL_OPERATE_MODE_ENUM.
     */
    public static final class LSP_OPERATION_ENUM {

        public static final Integer POP = 0;

        public static final Integer POPGO = 1;
    }
    public Boolean getIsPipeMode() {
        // Returns the Boolean wrapper, so a caller using it directly as a condition must check for
        // null before it is unboxed.
        return isPipeMode;
    }

    public void setIsPipeMode(Boolean isPipeMode) {
        this.isPipeMode = isPipeMode;
    }

    /**
     * These three fields are declared after the methods that use them, which Java allows. No code
     * here ties them to pipeMode.
     */
    private Boolean isPipeMode;
    private Integer ingPipeMode;
    private Integer egPipeMode;
    
    public Integer getLspOperation() {
        return lspOperation;
    }

    public void setLspOperation(Integer lspOperation) {
        this.lspOperation = lspOperation;
    }
}

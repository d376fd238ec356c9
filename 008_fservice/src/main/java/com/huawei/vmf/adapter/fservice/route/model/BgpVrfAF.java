package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * BGP VRF地址族模型<br>
 * <br>
 */
public class BgpVrfAF extends VmfMO {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * afType地址族类型
     */
    public static final String AF_TYPE = "afType";

    /**
     * aggregateRoutes聚合路由
     */
    public static final String AGGREGATE_ROUTES = "aggregateRoutes";

    /**
     * alwaysCompareMed比较来自同一个AS、非同一个AS的Peer的MED
     */
    public static final String ALWAYS_COMPARE_MED = "alwaysCompareMed";

    /**
     * autoFrrEnable Auto-FRR功能使能
     */
    public static final String AUTO_FRR_ENABLE = "autoFrrEnable";

    /**
     * routeSelectDelay BGP路由选择延时时间
     */
    public static final String ROUTE_SELECT_DELAY = "routeSelectDelay";

    /**
     * bitErrDetectionEnable 比特错检测功能使能
     */
    public static final String BIT_ERR_DETECTION_ENABLE = "bitErrDetectionEnable";

    /**
     * bitErrDetectionLocalpref 比特错检测功能修改LocalPref值
     */
    public static final String BIT_ERR_DETECTION_LOCALPREF = "bitErrDetectionLocalpref";

    /**
     * bitErrDetectionMed 比特错检测功能修改Med值
     */
    public static final String BIT_ERR_DETECTION_MED = "bitErrDetectionMed";

    /**
     * bitErrDetectionRtPolicy 比特错检测功能应用的Filter路由策略名
     */
    public static final String BIT_ERR_DETECTION_RT_POLICY = "bitErrDetectionRtPolicy";

    /**
     * ID表示使用的路由标识符
     */
    public static final String ROUTER_ID = "routerId";

    /**
     * nexthopDelayTime 配置NextHop标记收敛完成后的延迟时间
     */
    public static final String NEXT_HOP_DELAY_TIME = "nexthopDelayTime";

    /**
     * defaultLocalPref 配置缺省的Local-Preference值
     */
    public static final String DEFAULT_LOCAL_PREF = "defaultLocalPref";

    /**
     * filterPolicys 路由过滤策略
     */
    public static final String FILTER_POLICYS = "filterPolicys";

    /**
     * importRoutes 从其他协议引入路由
     */
    public static final String IMPORT_ROUTES = "importRoutes";

    /**
     * maximumLoadBalance 配置BGP负载分担路由条数
     */
    public static final String MAXIMUM_LOAD_BALANCE = "maximumLoadBalance";

    /**
     * maxLoadIbgpNum 配置BGP负载分担时iBGP路由的最大条数
     */
    public static final String MAX_LOAD_IBGP_NUM = "maxLoadIbgpNum";

    /**
     * maxLoadEbgpNum 配置BGP负载分担时eBGP路由的最大条数
     */
    public static final String MAX_LOAD_EBGP_NUM = "maxLoadEbgpNum";

    /**
     * eibgpLoadBalan 配置在同一条路由满足负载分担条件时，优选正常IBGP报文的
     * 负载分担路由，配置该命令后，正常IBGP报文使用EBGP报文的负载分担路由
     */
    public static final String EIBGP_LOAD_BALAN = "eibgpLoadBalan";

    /**
     * networkRoutes 向BGP发布本地路由
     */
    public static final String NETWORK_ROUTES = "networkRoutes";

    /**
     * nextHopSelDependType 配置BGP的路由递归模式
     */
    public static final String NEXT_HOP_SEL_DEPEND_TYPE = "nextHopSelDependType";

    /**
     * nhpRelayRoutePolicyName 引用preferenceRoutePolicy路由策略的名称
     */
    public static final String NHP_RELAY_ROUTE_POLICY_NAME = "nhpRelayRoutePolicyName";

    /**
     * peerAFs 指定VPN实例下对端的的BGP地址族视图
     */
    public static final String PEER_AFS = "peerAFs";

    /**
     * peerGroupAFs 指定VPN实例下对端的的BGP对等体组地址族视图
     */
    public static final String PEER_GROUP_AFS = "peerGroupAFs";

    /**
     * policyVpnTarget 在接收到的公网路由中使用VPN Target属性进行路由过滤
     */
    public static final String POLICY_VPN_TARGET = "policyVpnTarget";

    /**
     * reflectChgPath 配置BGP VPN实例路由反射器向客户机反射到达同一网络目的地址的
     * 不同路由信息
     */
    public static final String REFLECT_CHG_PATH = "reflectChgPath";

    /**
     * reflectorClusterId 配置路由反射器的集群ID
     */
    public static final String REFLECTOR_CLUSTER_ID = "reflectorClusterId";

    /**
     * reflectorClusterIpv4 配置路由反射器集群ID标识类型为四字节长度
     */
    public static final String REFLECTOR_CLUSTER_IPV4 = "reflectorClusterIpv4";

    /**
     * routingFlappingInfos 配置相对流量迁移功能的触发条件
     */
    public static final String ROUTING_FLAPPING_INFOS = "routingFlappingInfos";

    /**
     * tunnelSelectorName 配置隧道选路策略，只允许一条路由引用该策略
     */
    public static final String TUNNEL_SELECTOR_NAME = "tunnelSelectorName";

    /**
     * vrfName 指定IPv4类型地址族视图的公网
     */
    public static final String  VRF_NAME = "vrfName";

    /**
     * vrfAsNum属性
     */
    public static final String VRF_AS_NUM = "vrfAsNum";

    /**
     * bgp VRF DefaultRtImportEnable 开关
     */
    public static final String DEFAULT_RT_IMPORT_ENABLE = "defaultRtImportEnable";

    /**
     * bgp VRF preferences.external
     */
    public static final String PREFERENCE_EXTERNAL = "preferenceExternal";

    /**
     * bgp VRF internal
     */
    public static final String PREFERENCE_INTERNAL = "preferenceInternal";

    /**
     * bgp VRF Local
     */
    public static final String PREFERENCE_LOCAL = "preferenceLocal";

    /**
     * SegmentRouting
     */
    public static final String SEGMENT_ROUTING_V6 = "poSegmentRoutingV6";

    /**
     * BGP的偏好值
     */
    public static final String PREFERENCE_POLICY_NAME = "prefrencePolicyName";

    /**
     * locator属性
     */
    public static final String LOCATOR_NAME = "locatorName";

    /**
     * autoSid属性
     */
    public static final String AUTO_SID = "autoSid";

    /**
     * evpnAutoSid属性
     */
    public static final String EVPN_AUTO_SID = "evpnAutoSid";

    /**
     * bestEffort属性
     */
    public static final String BEST_EFFORT = "bestEffort";

    /**
     * srIpv6Mode属性
     */
    public static final String SR_IPV6_MODE = "srIpv6Mode";

    /**
     * trafficEngineer属性
     */
    public static final String TRAFFIC_ENGINEER = "trafficEngineer";

    /**
     * evpnSrIpv6Mode属性
     */
    public static final String EVPN_SR_IPV6_MODE = "evpnSrIpv6Mode";

    /**
     * evpnDownSwitch属性
     */
    public static final String EVPN_SR_IPV6_DOWNSWITCH = "evpnDownSwitch";

    /**
     * DF选举延时时长
     */
    public static final String DF_DELAY_TIME = "dfDelayTime";

    /**
     * 路由是否发送
     */
    public static final String BGP_ADV_ROUTES = "bgpAdvRoutes";

    /**
     * eibgpEcmpNexthopChanged属性
     */
    public static final String EIBGP_ECMP_NEXTHOP_CHANGED = "eibgpEcmpNexthopChanged";

    /**
     * ibgpEcmpNexthopChanged属性
     */
    public static final String IBGP_ECMP_NEXTHOP_CHANGED = "ibgpEcmpNexthopChanged";

    /**
     * ebgpEcmpNexthopChanged属性
     */
    public static final String EBGP_ECMP_NEXTHOP_CHANGED = "ebgpEcmpNexthopChanged";

    /**
     * bgpLocators 容器对象
     */
    public static final String BGP_LOCATORS = "bgpLocators";

    /**
     * evpnLocators 容器对象
     */
    public static final String EVPN_LOCATORS = "evpnLocators";

    /**
     * advRouteMode 路由发送模式
     */
    public static final String ADV_ROUTE_MODE = "advRouteMode";

    /**
     * reoriginate属性
     */
    public static final String REORIGINATE = "reoriginate";

    /**
     * nextHopPriority 下一跳优先级
     */
    public static final String NEXT_HOP_PRIORITY = "nextHopPriority";

    /**
     * labelFreeDelay属性
     */
    public static final String LABEL_FREE_DELAY = "labelFreeDelay";

    /**
     * <b>getter method</b><br>
     * @return advRouteMode
     */
    public Integer getAdvRouteMode() {
        // This may be null when unset. Compare it with ADV_ROUTE_MODE_ENUM constants using equals,
        // since both are Integer objects.
        return advRouteMode;
    }

    /**
     * <b>setter method</b><br>
     * @param advRouteMode advRouteMode
     */
    public void setAdvRouteMode(Integer advRouteMode) {
        this.advRouteMode = advRouteMode;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 reoriginate
     */
    public Boolean getReoriginate() {
        return reoriginate;
    }

    /**
     * <b>setter method</b><br>
     * @param reoriginate 设置 reoriginate
     */
    public void setReoriginate(Boolean reoriginate) {
        this.reoriginate = reoriginate;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 eibgpEcmpNexthopChanged
     */
    public Boolean getEibgpEcmpNexthopChanged() {
        return eibgpEcmpNexthopChanged;
    }

    /**
     * <b>setter method</b><br>
     * @param eibgpEcmpNexthopChanged 设置 eibgpEcmpNexthopChanged
     */
    public void setEibgpEcmpNexthopChanged(Boolean eibgpEcmpNexthopChanged) {
        this.eibgpEcmpNexthopChanged = eibgpEcmpNexthopChanged;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 ibgpEcmpNexthopChanged
     */
    public Boolean getIbgpEcmpNexthopChanged() {
        return ibgpEcmpNexthopChanged;
    }

    /**
     * <b>setter method</b><br>
     * @param ibgpEcmpNexthopChanged 设置 ibgpEcmpNexthopChanged
     */
    public void setIbgpEcmpNexthopChanged(Boolean ibgpEcmpNexthopChanged) {
        this.ibgpEcmpNexthopChanged = ibgpEcmpNexthopChanged;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 ebgpEcmpNexthopChanged
     */
    public Boolean getEbgpEcmpNexthopChanged() {
        return ebgpEcmpNexthopChanged;
    }

    /**
     * <b>setter method</b><br>
     * @param ebgpEcmpNexthopChanged 设置 ebgpEcmpNexthopChanged
     */
    public void setEbgpEcmpNexthopChanged(Boolean ebgpEcmpNexthopChanged) {
        this.ebgpEcmpNexthopChanged = ebgpEcmpNexthopChanged;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 routerId
     */
    public String getRouterId() {
        return routerId;
    }

    /**
     * <b>setter method</b><br>
     * @param routerId 设置 routerId
     */
    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }





    /**
     * afType地址族类型
     */
    private Integer afType;
    /**
     * aggregateRoutes聚合路由
     */
    private Collection<AggregateRoute> aggregateRoutes;
    /**
     * alwaysCompareMed比较来自同一个AS、非同一个AS的Peer的MED
     */
    private Boolean alwaysCompareMed;
    /**
     * autoFrrEnable Auto-FRR功能使能
     */
    private Boolean autoFrrEnable;
    /**
     * routeSelectDelay BGP路由选择延时时间
     */
    private Integer routeSelectDelay;
    /**
     * bitErrDetectionEnable 比特错检测功能使能
     */
    private Boolean bitErrDetectionEnable;
    /**
     * bitErrDetectionLocalpref 比特错检测功能修改LocalPref值
     */
    private Long bitErrDetectionLocalpref;
    /**
     * bitErrDetectionMed 比特错检测功能修改Med值
     */
    private Long bitErrDetectionMed;
    /**
     * bitErrDetectionRtPolicy 比特错检测功能应用的Filter路由策略名
     */
    private String bitErrDetectionRtPolicy;
    /**
     * defaultLocalPref 配置缺省的Local-Preference值
     */
    private Long defaultLocalPref;
    /**
     * filterPolicys 路由过滤策略
     */
    private Collection<FilterPolicy> filterPolicys;
    /**
     * importRoutes 从其他协议引入路由
     */
    private Collection<ImportRoute> importRoutes;
    /**
     * maximumLoadBalance 配置BGP负载分担路由条数
     */
    private Integer maximumLoadBalance;
    /**
     * maxLoadIbgpNum 配置BGP负载分担时iBGP路由的最大条数
     */
    private Integer maxLoadIbgpNum;
    /**
     * maxLoadEbgpNum 配置BGP负载分担时eBGP路由的最大条数
     */
    private Integer maxLoadEbgpNum;
    /**
     * eibgpLoadBalan 配置在同一条路由满足负载分担条件时，优选正常IBGP报文的
     * 负载分担路由，配置该命令后，正常IBGP报文使用EBGP报文的负载分担路由
     */
    private Integer eibgpLoadBalan;
    /**
     * networkRoutes 向BGP发布本地路由
     */
    private Collection<NetworkRoute> networkRoutes;
    /**
     * nextHopSelDependType 配置BGP的路由递归模式
     */
    private Integer nextHopSelDependType;
    /**
     * nexthopDelayTime 配置NextHop标记收敛完成后的延迟时间
     */
    private Integer nexthopDelayTime;
    /**
     * nhpRelayRoutePolicyName 引用preferenceRoutePolicy路由策略的名称
     */
    private String nhpRelayRoutePolicyName;
    /**
     * peerAFs 指定VPN实例下对端的的BGP地址族视图
     */
    private Collection<PeerAF> peerAFs;
    /**
     * peerGroupAFs 指定VPN实例下对端的的BGP对等体组地址族视图
     */
    private Collection<PeerGroupAF> peerGroupAFs;
    /**
     * policyVpnTarget 在接收到的公网路由中使用VPN Target属性进行路由过滤
     */
    private Boolean policyVpnTarget;
    /**
     * reflectChgPath 配置BGP VPN实例路由反射器向客户机反射到达同一网络目的地址的
     * 不同路由信息
     */
    private Boolean reflectChgPath;
    /**
     * reflectorClusterId 配置路由反射器的集群ID
     */
    private Long reflectorClusterId;
    /**
     * reflectorClusterIpv4 配置路由反射器集群ID标识类型为四字节长度
     */
    private String reflectorClusterIpv4;
    /**
     * routingFlappingInfos 配置相对流量迁移功能的触发条件
     */
    private Collection<RoutingFlappingInfo> routingFlappingInfos;
    /**
     * tunnelSelectorName 配置隧道选路策略，只允许一条路由引用该策略
     */
    private String tunnelSelectorName;
    /**
     * vrfName 指定IPv4类型地址族视图的公网
     */
    private String  vrfName;
    /**
     * vrfAsNum属性
     */
    private String vrfAsNum;
    /**
     * DF选举延时时长
     */
    private Integer dfDelayTime;
    /**
     * DefaultRtImportEnable 开关
     */
    private Boolean defaultRtImportEnable;

    /**
     * bgp preferenceExternal属性
     */
    private Integer preferenceExternal;
    /**
     * bgp preferenceInternal属性
     */
    private Integer preferenceInternal;

    /**
     * bgp preferenceLocal属性
     */
    private Integer preferenceLocal;

    /**
     * locatorName属性
     */
    private String locatorName;

    /**
     * autoSid属性
     */
    private Boolean autoSid;

    /** bgpLocators 容器对象 */
    private Collection<BgpLocator> bgpLocators;

    /** evpnLocators 容器对象 */
    private Collection<EvpnLocator> evpnLocators;

    /**
     * srIpv6Mode属性
     */
    private String srIpv6Mode;

    /**
     * trafficEngineer属性
     */
    private Boolean trafficEngineer;

    /**
     * bestEffort属性
     */
    private Boolean bestEffort;

    /**
     * evpnSrIpv6Mode属性
     */
    private String evpnSrIpv6Mode;
    /**
     * evpnDownSwitch属性
     */
    private Boolean evpnDownSwitch;
    /**
     * evpnLocatorName属性
     */
    private String evpnLocatorName;
    /**
     * evpnAutoSid属性
     */
    private Boolean evpnAutoSid;

    /**
     * BGP的偏好值
     */
    private String prefrencePolicyName;
    /**
     * 路由是否发送
     */
    private Collection<BgpAdvRoute> bgpAdvRoutes;

    /**
     * eibgpEcmpNexthopChanged属性
     */
    private Boolean eibgpEcmpNexthopChanged;
    /**
     * ibgpEcmpNexthopChanged属性
     */
    private Boolean ibgpEcmpNexthopChanged;
    /**
     * ebgpEcmpNexthopChanged属性
     */
    private Boolean ebgpEcmpNexthopChanged;


    /**
     * 路由发送模式
     */
    private Integer advRouteMode;
    /**
     * reoriginate属性
     */
    private Boolean reoriginate;

    /**
     * NextHop优先级
     */
    private Integer nextHopPriority;

    /**
     * LabelFreeDelay
     */
    private Integer labelFreeDelay;

    /**
     * 路由标识符
     */
    private String routerId;

    /**
     * 路由发送模式
     */
    public  static final class ADV_ROUTE_MODE_ENUM{
        /**
         * ALL
         */
        public static final Integer ALL = 0;
        /**
         * BEST
         */
        public  static final Integer  BEST = 1;
        /**
         * VALID
         */
        public static final Integer VALID = 2;
    }

    /**
     * NextHop优先级
     */
    public  static final class NEXT_HOP_PRIORITY_ENUM{
        /**
         * DEFAULT
         */
        public static final Integer DEFAULT = -1;
        /**
         * IPV4
         */
        public  static final Integer  IPV4 = 0;
        /**
         * IPV6
         */
        public static final Integer IPV6 = 1;
    }
    /**
     * <b>函数名称：</b> addAggregateRoutes  <br>
     * <br>
     * @param aggregateRoutes aggregateRoutes
     */
    public void  addAggregateRoutes(Collection<AggregateRoute> aggregateRoutes) {
        // CollectionUtils.isEmpty is true for both null and an empty collection. Such input
        // changes nothing, and a field that was null stays null instead of becoming an empty list.
        // Callers must still handle a null from getAggregateRoutes after calling this.
        if (CollectionUtils.isEmpty(aggregateRoutes)) {
            return;
        }
        // The list is created lazily, only when there is something to add. This keeps "never set"
        // (null) apart from "set to something".
        if (null == this.aggregateRoutes) {
            this.aggregateRoutes = new ArrayList<AggregateRoute>();
        }
        // The entries are appended with no duplicate check, so adding the same route twice stores
        // it twice. If setAggregateRoutes put a caller's collection here, that collection itself
        // grows, and addAll fails if it cannot be modified.
        this.aggregateRoutes.addAll(aggregateRoutes);
    }
    /**
     * <b>函数名称：</b> addFilterPolicys <br>
     * <br>
     * @param filterPolicys filterPolicys
     */
    public void addFilterPolicys(Collection<FilterPolicy> filterPolicys) {
        // Null or empty input is ignored, and the field is left as it was, possibly null.
        if (CollectionUtils.isEmpty(filterPolicys)) {
            return;
        }
        if (null == this.filterPolicys) {
            // The field is created lazily on the first non-empty add.
            this.filterPolicys = new ArrayList<FilterPolicy>();
        }
        // Existing entries are kept and the new ones appended in iteration order, duplicates
        // included. A collection installed by setFilterPolicys is modified in place.
        this.filterPolicys.addAll(filterPolicys);
    }
    /**
     * <b>函数名称：</b> addImportRoutes  <br>
     * <br>
     * @param importRoutes importRoutes
     */
    public void addImportRoutes(Collection<ImportRoute> importRoutes) {
        // Null or empty input is a no-op, so the field may remain null.
        if (CollectionUtils.isEmpty(importRoutes)) {
            return;
        }
        // The list is created only the first time there is something to store.
        if (null == this.importRoutes) {
            this.importRoutes = new ArrayList<ImportRoute>();
        }
        // This appends with no duplicate check. When the field holds a collection passed to
        // setImportRoutes, that caller's collection is the one that grows.
        this.importRoutes.addAll(importRoutes);
    }
    /**
     * <b>函数名称：</b> addNetworkRoutes  <br>
     * <br>
     * @param networkRoutes networkRoutes
     */
    public void addNetworkRoutes(Collection<NetworkRoute> networkRoutes) {
        // Null or empty input returns before any field change. A null field stays null.
        if (CollectionUtils.isEmpty(networkRoutes)) {
            return;
        }
        // The list is allocated lazily on the first non-empty add.
        if (null == this.networkRoutes) {
            this.networkRoutes = new ArrayList<NetworkRoute>();
        }
        // Entries accumulate across calls, duplicates included. A collection from setNetworkRoutes
        // is changed in place.
        this.networkRoutes.addAll(networkRoutes);
    }
    /**
     * <b>函数名称：</b> addPeerAFs  <br>
     * <br>
     * @param peerAFs peerAFs
     */
    public void addPeerAFs(Collection<PeerAF> peerAFs) {
        // Null or empty input leaves peerAFs untouched, possibly null.
        if (CollectionUtils.isEmpty(peerAFs )) {
            return;
        }
        // The list is created only when there are peers to store.
        if (null == this.peerAFs) {
            this.peerAFs = new ArrayList<PeerAF>();
        }
        // This appends with no duplicate check. Peer entries from repeated calls pile up, and a
        // collection installed by setPeerAFs is modified directly.
        this.peerAFs.addAll(peerAFs);
    }
    /**
     * <b>函数名称：</b> addPeerGroupAFs  <br>
     * <br>
     * @param peerGroupAFs peerGroupAFs
     */
    public void addPeerGroupAFs(Collection<PeerGroupAF> peerGroupAFs) {
        // Null or empty input is ignored, and the field keeps its current value, possibly null.
        if (CollectionUtils.isEmpty(peerGroupAFs )) {
            return;
        }
        // The list is allocated on first use only.
        if (null == this.peerGroupAFs) {
            this.peerGroupAFs = new ArrayList<PeerGroupAF>();
        }
        // The entries are appended as given, duplicates included. A collection supplied through
        // setPeerGroupAFs is the one that grows.
        this.peerGroupAFs.addAll(peerGroupAFs);
    }

    /**
     * <b>函数名称：</b> addRoutingFlappingInfos  <br>
     * <br>
     * @param routingFlappingInfos routingFlappingInfos
     */
    public void addRoutingFlappingInfos(Collection<RoutingFlappingInfo> routingFlappingInfos) {
        // Null or empty input is a no-op, so the field may still be null afterwards.
        if (CollectionUtils.isEmpty(routingFlappingInfos )) {
            return;
        }
        // The list is created lazily on the first non-empty add.
        if (null == this.routingFlappingInfos) {
            this.routingFlappingInfos  = new ArrayList<RoutingFlappingInfo>();
        }
        // This appends and does not deduplicate. A collection installed by setRoutingFlappingInfos
        // is mutated in place.
        this.routingFlappingInfos.addAll(routingFlappingInfos);
    }
    /**
     * Identity is the parent's identity plus vrfName and afType only. Two address families with
     * different routes, peers, policies or timers still compare equal, so a set of these holds one
     * entry per VRF and address-family type. Callers that need to detect changed settings must
     * compare those fields themselves.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, which skips the parent and field checks.
        if (this == obj) {
            return true;
        }
        // The parent check runs before the class check. A false from the parent decides the result
        // without looking at vrfName or afType.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, not instanceof. A subclass instance is therefore never
        // equal to a plain BgpVrfAF, even with the same vrfName and afType.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast is safe only because getClass() matched just above. Keep that check ahead of
        // this line.
        BgpVrfAF other = (BgpVrfAF) obj;
        // Objects.equals treats two nulls as equal. Two instances with neither vrfName nor afType
        // set match each other when the parent matches.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType);
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 afType
     */
    public Integer getAfType() {
        // This may be null if afType was never set. Compare it against AF_TYPE_ENUM constants with
        // equals rather than ==, since they are Integer objects.
        return afType;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 aggregateRoutes
     */
    public Collection<AggregateRoute> getAggregateRoutes() {
        // This returns the live collection, or null if nothing was ever set or added. Changes
        // through the returned value alter this object.
        return aggregateRoutes;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 alwaysCompareMed
     */
    public Boolean getAlwaysCompareMed() {
        return alwaysCompareMed;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 autoFrrEnable
     */
    public Boolean getAutoFrrEnable() {
        return autoFrrEnable;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 routeSelectDelay
     */
    public Integer getRouteSelectDelay() {
        return routeSelectDelay;
    }
    /**
     * <b>setter method</b><br>
     * @param routeSelectDelay 设置 routeSelectDelay
     */
    public void setRouteSelectDelay(Integer routeSelectDelay) {
        this.routeSelectDelay = routeSelectDelay;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 labelFreeDelay
     */
    public Integer getLabelFreeDelay() {
        return labelFreeDelay;
    }
    /**
     * <b>setter method</b><br>
     * @param labelFreeDelay 设置 labelFreeDelay
     */
    public void setLabelFreeDelay(Integer labelFreeDelay) {
        this.labelFreeDelay = labelFreeDelay;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 bitErrDetectionEnable
     */
    public Boolean getBitErrDetectionEnable() {
        return bitErrDetectionEnable;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 bitErrDetectionLocalpref
     */
    public Long getBitErrDetectionLocalpref() {
        return bitErrDetectionLocalpref;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 bitErrDetectionMed
     */
    public Long getBitErrDetectionMed() {
        return bitErrDetectionMed;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 bitErrDetectionRtPolicy
     */
    public String getBitErrDetectionRtPolicy() {
        return bitErrDetectionRtPolicy;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 defaultLocalPref
     */
    public Long getDefaultLocalPref() {
        return defaultLocalPref;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 nexthopDelayTime
     */
    public Integer getNexthopDelayTime() {
        return nexthopDelayTime;
    }
    /**
     * <b>setter method</b><br>
     * @param nexthopDelayTime 设置 nexthopDelayTime
     */
    public void setNexthopDelayTime(Integer nexthopDelayTime) {
        this.nexthopDelayTime = nexthopDelayTime;
    }
    /**
     * Every instance reports the BGP feature, whatever afType it carries.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 filterPolicys
     */
    public Collection<FilterPolicy> getFilterPolicys() {
        // The live collection is returned, not a copy, and it may be null.
        return filterPolicys;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 importRoutes
     */
    public Collection<ImportRoute> getImportRoutes() {
        // This returns the internal collection or null. Edits to it show up here.
        return importRoutes;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 maximumLoadBalance
     */
    public Integer getMaximumLoadBalance() {
        return maximumLoadBalance;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 maxLoadIbgpNum
     */
    public Integer getMaxLoadIbgpNum() {
        return maxLoadIbgpNum;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 maxLoadEbgpNum
     */
    public Integer getMaxLoadEbgpNum() {
        return maxLoadEbgpNum;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 eibgpLoadBalan
     */
    public Integer getEibgpLoadBalan() {
        return eibgpLoadBalan;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 networkRoutes
     */
    public Collection<NetworkRoute> getNetworkRoutes() {
        // The live collection is returned, and it is null until something is set or added.
        return networkRoutes;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 nextHopSelDependType
     */
    public Integer getNextHopSelDependType() {
        // This may be null. Compare it with NEXT_HOP_SEL_DEPEND_TYPE_ENUM values using equals,
        // because boxed Integers are involved.
        return nextHopSelDependType;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 nhpRelayRoutePolicyName
     */
    public String getNhpRelayRoutePolicyName() {
        return nhpRelayRoutePolicyName;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 peerAFs
     */
    public Collection<PeerAF> getPeerAFs() {
        // This returns the internal collection, possibly null. It is shared, not copied.
        return peerAFs;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 peerGroupAFs
     */
    public Collection<PeerGroupAF> getPeerGroupAFs() {
        // The live collection or null is returned.
        return peerGroupAFs;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 policyVpnTarget
     */
    public Boolean getPolicyVpnTarget() {
        return policyVpnTarget;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 reflectChgPath
     */
    public Boolean getReflectChgPath() {
        return reflectChgPath;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 reflectorClusterId
     */
    public Long getReflectorClusterId() {
        return reflectorClusterId;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 reflectorClusterIpv4
     */
    public String getReflectorClusterIpv4() {
        return reflectorClusterIpv4;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 routingFlappingInfos
     */
    public Collection<RoutingFlappingInfo> getRoutingFlappingInfos() {
        // This returns the internal collection, which may be null.
        return routingFlappingInfos;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 tunnelSelectorName
     */
    public String getTunnelSelectorName() {
        return tunnelSelectorName;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 vrfName
     */
    public String getVrfName() {
        // This is one of the two fields that define identity in equals and hashCode. It may be
        // null.
        return vrfName;
    }
    /**
     * The hash is built from the same two fields that equals compares, on top of the parent's
     * hash, which keeps equal objects in the same bucket. A null field adds 0. For example, with a
     * parent hash of 7, vrfName null and afType 0, the result is 31 * (31 * 7 + 0) + 0 = 6727. If
     * equals starts comparing another field, add it here in the same way, or hash-based
     * collections will misbehave.
     */
    @Override
    public int hashCode() {
        // 31 is the usual odd multiplier for folding field hashes. Changing it changes every hash
        // value but not correctness.
        final int prime = 31;
        // The parent's hash is folded in first, so device-level identity from VmfMO takes part in
        // bucketing just as it does in equals.
        int result = super.hashCode();
        // vrfName and afType are mixed in the same order as in equals. Changing either of them
        // while the object is held in a HashSet or used as a HashMap key leaves it in the wrong
        // bucket.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // The text gives only the class name, device, VR, vrfName and afType. These are the same
        // fields that make up identity in equals and hashCode, so two instances that print alike
        // compare equal as far as this class decides. Route lists and other settings are left out,
        // which keeps the output short even when the collections are large.
        return this.getClass().getSimpleName() + "[devID=" + getDevID() + ", vrID=" + getVrID() + ", vrfName=" + vrfName
            + ", afType=" + afType + "]";
    }
    /**
     * <b>setter method</b><br>
     * @param afType 设置 afType
     */
    public void setAfType(Integer afType) {
        // afType is half of the identity used by equals and hashCode. Do not change it while the
        // object sits in a hash-based collection. Values are expected to come from AF_TYPE_ENUM.
        this.afType = afType;
    }
    /**
     * <b>setter method</b><br>
     * @param aggregateRoutes 设置 aggregateRoutes
     */
    public void setAggregateRoutes(Collection<AggregateRoute> aggregateRoutes) {
        // The caller's collection is stored as is, not copied. Later changes on either side,
        // including addAggregateRoutes, are visible to both. Passing null resets the field to "not
        // set".
        this.aggregateRoutes = aggregateRoutes;
    }
    /**
     * <b>setter method</b><br>
     * @param alwaysCompareMed 设置 alwaysCompareMed
     */
    public void setAlwaysCompareMed(Boolean alwaysCompareMed) {
        this.alwaysCompareMed = alwaysCompareMed;
    }
    /**
     * <b>setter method</b><br>
     * @param autoFrrEnable 设置 autoFrrEnable
     */
    public void setAutoFrrEnable(Boolean autoFrrEnable) {
        this.autoFrrEnable = autoFrrEnable;
    }
    /**
     * <b>setter method</b><br>
     * @param bitErrDetectionEnable 设置 bitErrDetectionEnable
     */
    public void setBitErrDetectionEnable(Boolean bitErrDetectionEnable) {
        this.bitErrDetectionEnable = bitErrDetectionEnable;
    }
    /**
     * <b>setter method</b><br>
     * @param bitErrDetectionLocalpref 设置 bitErrDetectionLocalpref
     */
    public void setBitErrDetectionLocalpref(Long bitErrDetectionLocalpref) {
        this.bitErrDetectionLocalpref = bitErrDetectionLocalpref;
    }
    /**
     * <b>setter method</b><br>
     * @param bitErrDetectionMed 设置 bitErrDetectionMed
     */
    public void setBitErrDetectionMed(Long bitErrDetectionMed) {
        this.bitErrDetectionMed = bitErrDetectionMed;
    }
    /**
     * <b>setter method</b><br>
     * @param bitErrDetectionRtPolicy 设置 bitErrDetectionRtPolicy
     */
    public void setBitErrDetectionRtPolicy(String bitErrDetectionRtPolicy) {
        this.bitErrDetectionRtPolicy = bitErrDetectionRtPolicy;
    }
    /**
     * <b>setter method</b><br>
     * @param defaultLocalPref 设置 defaultLocalPref
     */
    public void setDefaultLocalPref(Long defaultLocalPref) {
        this.defaultLocalPref = defaultLocalPref;
    }
    /**
     * <b>setter method</b><br>
     * @param filterPolicys 设置 filterPolicys
     */
    public void setFilterPolicys(Collection<FilterPolicy> filterPolicys) {
        // This stores the reference directly, so addFilterPolicys will then append to the caller's
        // collection.
        this.filterPolicys = filterPolicys;
    }
    /**
     * <b>setter method</b><br>
     * @param importRoutes 设置 importRoutes
     */
    public void setImportRoutes(Collection<ImportRoute> importRoutes) {
        // The collection is stored without copying and is shared with the caller from here on.
        this.importRoutes = importRoutes;
    }
    /**
     * <b>setter method</b><br>
     * @param maximumLoadBalance 设置 maximumLoadBalance
     */
    public void setMaximumLoadBalance(Integer maximumLoadBalance) {
        this.maximumLoadBalance = maximumLoadBalance;
    }
    /**
     * <b>setter method</b><br>
     * @param maxLoadIbgpNum 设置 maxLoadIbgpNum
     */
    public void setMaxLoadIbgpNum(Integer maxLoadIbgpNum) {
        this.maxLoadIbgpNum = maxLoadIbgpNum;
    }
    /**
     * <b>setter method</b><br>
     * @param maxLoadEbgpNum 设置 maxLoadEbgpNum
     */
    public void setMaxLoadEbgpNum(Integer maxLoadEbgpNum) {
        this.maxLoadEbgpNum = maxLoadEbgpNum;
    }
    /**
     * <b>setter method</b><br>
     * @param eibgpLoadBalan 设置 eibgpLoadBalan
     */
    public void setEibgpLoadBalan(Integer eibgpLoadBalan) {
        this.eibgpLoadBalan = eibgpLoadBalan;
    }
    /**
     * <b>setter method</b><br>
     * @param networkRoutes 设置 networkRoutes
     */
    public void setNetworkRoutes(Collection<NetworkRoute> networkRoutes) {
        // The reference is kept as given. addNetworkRoutes later mutates this same collection.
        this.networkRoutes = networkRoutes;
    }
    /**
     * <b>setter method</b><br>
     * @param nextHopSelDependType 设置 nextHopSelDependType
     */
    public void setNextHopSelDependType(Integer nextHopSelDependType) {
        this.nextHopSelDependType = nextHopSelDependType;
    }
    /**
     * <b>setter method</b><br>
     * @param nhpRelayRoutePolicyName 设置 nhpRelayRoutePolicyName
     */
    public void setNhpRelayRoutePolicyName(String nhpRelayRoutePolicyName) {
        this.nhpRelayRoutePolicyName = nhpRelayRoutePolicyName;
    }
    /**
     * <b>setter method</b><br>
     * @param peerAFs 设置 peerAFs
     */
    public void setPeerAFs(Collection<PeerAF> peerAFs) {
        // The caller's collection is stored directly, and addPeerAFs appends into it.
        this.peerAFs = peerAFs;
    }
    /**
     * <b>setter method</b><br>
     * @param peerGroupAFs 设置 peerGroupAFs
     */
    public void setPeerGroupAFs(Collection<PeerGroupAF> peerGroupAFs) {
        // This stores the reference, with no copy, so it is shared with the caller.
        this.peerGroupAFs = peerGroupAFs;
    }
    /**
     * <b>setter method</b><br>
     * @param policyVpnTarget 设置 policyVpnTarget
     */
    public void setPolicyVpnTarget(Boolean policyVpnTarget) {
        this.policyVpnTarget = policyVpnTarget;
    }
    /**
     * <b>setter method</b><br>
     * @param reflectChgPath 设置 reflectChgPath
     */
    public void setReflectChgPath(Boolean reflectChgPath) {
        this.reflectChgPath = reflectChgPath;
    }
    /**
     * <b>setter method</b><br>
     * @param reflectorClusterId 设置 reflectorClusterId
     */
    public void setReflectorClusterId(Long reflectorClusterId) {
        this.reflectorClusterId = reflectorClusterId;
    }
    /**
     * <b>setter method</b><br>
     * @param reflectorClusterIpv4 设置 reflectorClusterIpv4
     */
    public void setReflectorClusterIpv4(String reflectorClusterIpv4) {
        this.reflectorClusterIpv4 = reflectorClusterIpv4;
    }
    /**
     * <b>setter method</b><br>
     * @param routingFlappingInfos 设置 routingFlappingInfos
     */
    public void setRoutingFlappingInfos(Collection<RoutingFlappingInfo> routingFlappingInfos) {
        // The reference is kept as given. addRoutingFlappingInfos mutates the same collection.
        this.routingFlappingInfos = routingFlappingInfos;
    }
    /**
     * <b>setter method</b><br>
     * @param tunnelSelectorName 设置 tunnelSelectorName
     */
    public void setTunnelSelectorName(String tunnelSelectorName) {
        this.tunnelSelectorName = tunnelSelectorName;
    }

    /**
     * <b>getter method</b><br>
     * 路由是否发送
     * @return 返回 bgpAdvRoutes
     */
    public Collection<BgpAdvRoute> getBgpAdvRoutes() {
        // The live collection is returned and stays null until set or added.
        return bgpAdvRoutes;
    }

    /**
     * <b>setter method</b><br>
     * @param bgpAdvRoutes 设置 bgpAdvRoutes
     */
    public void setBgpAdvRoutes(
        Collection<BgpAdvRoute> bgpAdvRoutes) {
        // The caller's collection is stored without copying, and addBgpAdvRoutes appends into it.
        this.bgpAdvRoutes = bgpAdvRoutes;
    }

    /**
     * <b>函数名称：</b> addBgpAdvRoutes <br>
     * <br>
     * @param bgpAdvRoutes bgpAdvRoutes
     */
    public void  addBgpAdvRoutes(Collection<BgpAdvRoute> bgpAdvRoutes) {
        // Null or empty input changes nothing, and a null field stays null.
        if (CollectionUtils.isEmpty(bgpAdvRoutes)) {
            return;
        }
        // The list is allocated only when there is something to add.
        if (null == this.bgpAdvRoutes) {
            this.bgpAdvRoutes = new ArrayList<BgpAdvRoute>();
        }
        // Entries accumulate across calls with no duplicate check. A collection from
        // setBgpAdvRoutes is modified directly.
        this.bgpAdvRoutes.addAll(bgpAdvRoutes);
    }

    /**
     *
     * <b>函数名称：</b> addBgpLocators <br>
     * <br>
     * @param bgpLocators bgpLocators
     */
    public void  addBgpLocators(Collection<BgpLocator> bgpLocators) {
        // Null or empty input is ignored, and the field may remain null.
        if (CollectionUtils.isEmpty(bgpLocators)) {
            return;
        }
        // The list is created lazily on the first non-empty add.
        if (null == this.bgpLocators) {
            this.bgpLocators = new ArrayList<BgpLocator>();
        }
        // Locators are appended, duplicates included. A collection installed by setBgpLocators
        // grows in place.
        this.bgpLocators.addAll(bgpLocators);
    }

    /**
     *
     * <b>函数名称：</b> addEvpnLocators <br>
     * <br>
     * @param evpnLocators evpnLocators
     */
    public void  addEvpnLocators(Collection<EvpnLocator> evpnLocators) {
        // Null or empty input leaves evpnLocators unchanged, possibly null.
        if (CollectionUtils.isEmpty(evpnLocators)) {
            return;
        }
        // The list is allocated only when there are locators to store.
        if (null == this.evpnLocators) {
            this.evpnLocators = new ArrayList<EvpnLocator>();
        }
        // This appends with no duplicate check. A collection from setEvpnLocators is mutated
        // directly.
        this.evpnLocators.addAll(evpnLocators);
    }
    /**
     * <b>setter method</b><br>
     * @param vrfName 设置 vrfName
     */
    public void setVrfName(String vrfName) {
        // vrfName is half of the identity used by equals and hashCode. Changing it on an object
        // held in a HashSet or used as a HashMap key makes that entry unreachable.
        this.vrfName = vrfName;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 vrfAsNum
     */
    public String getVrfAsNum() {
        return vrfAsNum;
    }
    /**
     * <b>setter method</b><br>
     * @param vrfAsNum 设置 vrfAsNum
     */
    public void setVrfAsNum(String vrfAsNum) {
        this.vrfAsNum = vrfAsNum;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 dfDelayTime
     */
    public Integer getDfDelayTime() {
        return dfDelayTime;
    }

    /**
     * <b>setter method</b><br>
     * @param dfDelayTime 设置 dfDelayTime
     */
    public void setDfDelayTime(Integer dfDelayTime) {
        // This stores the value unchecked. Null means not set.
        this.dfDelayTime = dfDelayTime;
    }

    /***
     * <b>getter method</b><br>
     * <br>
     * @return defaultRtImportEnable
     */
    public Boolean getDefaultRtImportEnable() {
        return defaultRtImportEnable;
    }

    /**
     * <b>setter method</b><br>
     * @param defaultRtImportEnable the defaultRtImportEnable to set
     */
    public void setDefaultRtImportEnable(Boolean defaultRtImportEnable) {
        this.defaultRtImportEnable = defaultRtImportEnable;
    }

    /***
     * <b>getter method</b><br>
     * <br>
     * @return preferenceExternal
     */
    public Integer getPreferenceExternal() {
        return preferenceExternal;
    }

    /**
     * <b>setter method</b><br>
     * @param preferenceExternal the preferenceExternal to set
     */
    public void setPreferenceExternal(Integer preferenceExternal) {
        this.preferenceExternal = preferenceExternal;
    }

    /***
     * <b>getter method</b><br>
     * <br>
     * @return preferenceInternal
     */
    public Integer getPreferenceInternal() {
        return preferenceInternal;
    }

    /**
     * <b>setter method</b><br>
     * @param preferenceInternal the preferenceInternal to set
     */
    public void setPreferenceInternal(Integer preferenceInternal) {
        this.preferenceInternal = preferenceInternal;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 preferenceLocal
     */
    public Integer getPreferenceLocal() {
        return preferenceLocal;
    }

    /**
     * <b>setter method</b><br>
     * @param preferenceLocal 设置 preferenceLocal
     */
    public void setPreferenceLocal(Integer preferenceLocal) {
        this.preferenceLocal = preferenceLocal;
    }

    /***
     * <b>getter method</b><br>
     * <br>
     * @return locatorName
     */
    public String getLocatorName() {
        return locatorName;
    }

    /**
     * <b>setter method</b><br>
     * @param locatorName the locatorName to set
     */
    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }
    /***
     * <b>getter method</b><br>
     * <br>
     * @return autoSid
     */
    public Boolean getAutoSid() {
        return autoSid;
    }
    /**
     * <b>setter method</b><br>
     * @param autoSid the autoSid to set
     */
    public void setAutoSid(Boolean autoSid) {
        this.autoSid = autoSid;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 srIpv6Mode
     */
    public String getSrIpv6Mode() {
        return srIpv6Mode;
    }

    /**
     * <b>setter method</b><br>
     * @param srIpv6Mode 设置 srIpv6Mode
     */
    public void setSrIpv6Mode(String srIpv6Mode) {
        this.srIpv6Mode = srIpv6Mode;
    }

    /***
     * <b>getter method</b><br>
     * <br>
     * @return trafficEngineer
     */
    public Boolean getTrafficEngineer() {
        return trafficEngineer;
    }
    /***
     * <b>setter method</b><br>
     * <br>
     * @param trafficEngineer trafficEngineer
     */
    public void setTrafficEngineer(Boolean trafficEngineer) {
        this.trafficEngineer = trafficEngineer;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 bestEffort
     */
    public Boolean getBestEffort() {
        return bestEffort;
    }

    /**
     * <b>setter method</b><br>
     * @param bestEffort 设置 bestEffort
     */
    public void setBestEffort(Boolean bestEffort) {
        this.bestEffort = bestEffort;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 evpnLocatorName
     */
    public String getEvpnLocatorName() {
        // No key constant for this field is declared alongside the others, so anything that reads
        // fields by name has no matching entry here.
        return evpnLocatorName;
    }

    /**
     * <b>setter method</b><br>
     * @param evpnLocatorName 设置 evpnLocatorName
     */
    public void setEvpnLocatorName(String evpnLocatorName) {
        this.evpnLocatorName = evpnLocatorName;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 evpnAutoSid
     */
    public Boolean getEvpnAutoSid() {
        return evpnAutoSid;
    }

    /**
     * <b>setter method</b><br>
     * @param evpnAutoSid 设置 evpnAutoSid
     */
    public void setEvpnAutoSid(Boolean evpnAutoSid) {
        this.evpnAutoSid = evpnAutoSid;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 evpnSrIpv6Mode
     */
    public String getEvpnSrIpv6Mode() {
        return evpnSrIpv6Mode;
    }

    /**
     * <b>setter method</b><br>
     * @param evpnSrIpv6Mode 设置 evpnSrIpv6Mode
     */
    public void setEvpnSrIpv6Mode(String evpnSrIpv6Mode) {
        this.evpnSrIpv6Mode = evpnSrIpv6Mode;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 evpnDownSwitch
     */
    public Boolean getEvpnDownSwitch() {
        return evpnDownSwitch;
    }

    /**
     * <b>setter method</b><br>
     * @param evpnDownSwitch 设置 evpnDownSwitch
     */
    public void setEvpnDownSwitch(Boolean evpnDownSwitch) {
        this.evpnDownSwitch = evpnDownSwitch;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 bgpLocators
     */
    public Collection<BgpLocator> getBgpLocators() {
        // This returns the internal collection or null.
        return bgpLocators;
    }

    /**
     * <b>setter method</b><br>
     * @param bgpLocators 设置 bgpLocators
     */
    public void setBgpLocators(Collection<BgpLocator> bgpLocators) {
        // This stores the reference directly, so addBgpLocators will grow the caller's collection.
        this.bgpLocators = bgpLocators;
    }

    /**
     * <b>getter method</b><br>
     * @return 返回 evpnLocators
     */
    public Collection<EvpnLocator> getEvpnLocators() {
        // This returns the internal collection or null.
        return evpnLocators;
    }

    /**
     * <b>setter method</b><br>
     * @param evpnLocators 设置 evpnLocators
     */
    public void setEvpnLocators(Collection<EvpnLocator> evpnLocators) {
        // The reference is kept as given, and addEvpnLocators modifies it in place.
        this.evpnLocators = evpnLocators;
    }

    /**
     * <b>getter method</b><br>
     * BGP的偏好值
     * @return 返回 prefrencePolicyName
     */
    public String getPrefrencePolicyName() {
        // The name is spelled prefrencePolicyName, matching the PREFERENCE_POLICY_NAME key string.
        // Renaming one without the other breaks any lookup that goes by the key.
        return prefrencePolicyName;
    }

    /**
     * <b>setter method</b><br>
     * BGP的偏好值
     * @param prefrencePolicyName 设置 prefrencePolicyName
     */
    public void setPrefrencePolicyName(String prefrencePolicyName) {
        this.prefrencePolicyName = prefrencePolicyName;
    }
    /**
     * <b>getter method</b><br>
     * @return 返回 nextHopPriority
     */
    public Integer getNextHopPriority() {
        // This may be null, which is distinct from NEXT_HOP_PRIORITY_ENUM.DEFAULT (-1). Compare
        // values with equals, not ==.
        return nextHopPriority;
    }
    /**
     * <b>setter method</b><br>
     * @param nextHopPriority 设置 nextHopPriority
     */
    public void setNextHopPriority(Integer nextHopPriority) {
        this.nextHopPriority = nextHopPriority;
    }
    /**
     * 地址族类型
     */
    public static final class AF_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * IPV4FLOW
         */
        public static final Integer IPV4FLOW = 5;
        /**
         * IPV4MULTI
         */
        public  static final Integer  IPV4MULTI = 1;
        /**
         * IPV4UNI
         */
        public static final Integer IPV4UNI = 0;
        /**
         * IPV4VPN
         */
        public static final Integer IPV4VPN = 2;
        /**
         * IPV6UNI
         */
        public static final Integer IPV6UNI = 3;
        /**
         * IPV6VPN
         */
        public static final Integer IPV6VPN = 4;
        /**
         * EVPN
         */
        public static final Integer EVPN = 6;
    }

    /**
     * 路由递归模式
     */
    public static final class NEXT_HOP_SEL_DEPEND_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * DEFAULT
         */
        public static final Integer DEFAULT = 0;
        /**
         * DEPEND_IP
         */
        public  static final Integer  DEPEND_IP = 1;
        /**
         * DEPEND_TUNNEL
         */
        public static final Integer DEPEND_TUNNEL = 2;
    }
}

/*
 * Holds the state of one SR-TE tunnel as a plain model object: scalar attributes, nested attribute
 * objects, and collections of LSPs and of services that ride on the tunnel. The string constants
 * give each field's name as text, and the nested holder classes list the numeric codes the status
 * fields take (textual codes too, for the signal protocol). Identity combines the base class's
 * equality with the tunnel name, so the name should be set before the object goes into a
 * hash-based collection. Collection fields start null. The add methods create an ArrayList on the
 * first non-empty input and append after that, while the setters replace the reference outright.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * SR-TE Tunnel
 * 
 */
public class SrTeTunnel extends SrTeTunnelBase {
    
    /**
     * Each of these constants spells exactly the name of a field declared below, so callers can
     * refer to a property by name without a literal. netTunnelName is the only field without one.
     * A renamed field needs its constant changed to match.
     */
    public static final String ADMIN_STATUS = "adminStatus";
    
    public static final String BI_DIRECTIONAL = "biDirectional";
    
    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";
    
    public static final String HOT_STANDBY_SWITCH_REASON = "hotStandbySwitchReason";
    
    public static final String IFRR_STATUS = "ifrrStatus";
    
    public static final String SRTE_TNL_LSPS = "srTeTnlLsps";
    
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    public static final String MPLS_TUNNEL_INDEX = "mplsTunnelIndex";
    
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    public static final String OPER_STATUS = "operStatus";
    
    public static final String PASSIVE_TUNNEL = "passiveTunnel";
    
    public static final String RESV_FOR_BINDING = "resvForBinding";
    
    public static final String SR_TE_TUNNEL_ADV = "srTeTunnelAdv";
    
    public static final String SR_TE_TUNNEL_BFD = "srTeTunnelBfd";
    
    public static final String SR_TE_TUNNEL_PATH_CONSTRAINT = "srTeTunnelPathConstraint";
    
    public static final String TRAFFIC_ENABLE = "trafficEnable";
    
    public static final String SIGNAL_PROTOCOL = "signalProtocol";
    
    public static final String STRDESCRIPTION = "strDescription";
    
    public static final String TUNNEL_STATE = "tunnelState";
    
    public static final String USER_LABEL = "userLabel";
    
    public static final String WORKING_LSP_TYPE = "workingLspType";
    
    public static final String WORKING_LSP_ID = "workingLspId";
    
    public static final String EXP_MODE = "expMode";
    
    public static final String EXP_VALUE = "expValue";
    
    public static final String TNL_DESCRIPTION = "tnlDescription";
    
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String STATIC_PW_INFOS = "staticPwInfos";
    
    public static final String SWITCH_PW_INFOS = "switchPwInfos";
    
    public static final String L3VPN_INFOS = "l3vpnInfos";
    
    public static final String LDP_PW_INFOS = "ldpPwInfos";
    
    public static final String VPLS_LDP_PW_INFOS = "vplsLdpPwInfos";
    
    public static final String PCE_DELEGATION = "pceDelegation";
    
    public static final String STACKABLE_FLAG = "stackableFlag";
    
    public static final String IS_SPLIT_TUNNEL = "isSplitTunnel";
    
    public static final String REMOTE_LABEL = "remoteLabel";
    
    public static final String IS_TNL_LOCKED = "isTnlLocked";
    
    /**
     * Returns the lock flag as stored; null means it was never set, not false.
     */
    public Boolean getIsTnlLocked() {
        return isTnlLocked;
    }
    
    public void setIsTnlLocked(Boolean isTnlLocked) {
        this.isTnlLocked = isTnlLocked;
    }
    
    public Integer getRemoteLabel() {
        return remoteLabel;
    }
    
    public void setRemoteLabel(Integer remoteLabel) {
        this.remoteLabel = remoteLabel;
    }
    
    public Boolean getIsSplitTunnel() {
        return isSplitTunnel;
    }
    
    public void setIsSplitTunnel(Boolean isSplitTunnel) {
        this.isSplitTunnel = isSplitTunnel;
    }
    
    /**
     * Integer codes for adminStatus. Because the field is an Integer, compare with equals rather
     * than ==, which only works reliably inside the JVM's small cached range.
     */
    public static final class ADMIN_STATUS_ENUM {
        public static final Integer DOWN = 0;
        
        public static final Integer UP = 1;
    }
    
    /**
     * Codes for ifrrStatus. Note that 1, not 0, is the switched-over state here.
     */
    public static final class IFRR_STATUS_ENUM {
        public static final Integer SWITCH_OVER = 1;
        
        public static final Integer UN_SWITCH_OVER = 0;
    }
    
    /**
     * Codes for operStatus, using the same 0/1 mapping as the admin status codes.
     */
    public static final class OPER_STATUS_ENUM {
        public static final Integer DOWN = 0;
        
        public static final Integer UP = 1;
    }
    
    /**
     * Holds two forms of each protocol: text codes and the Integer codes stored in signalProtocol,
     * which defaults to SRTE. Code that translates between them must pair SR_TE with SRTE and
     * STATIC_CR with CRSTATIC, since the text and constant names are not the same.
     */
    public static final class SIGNAL_PROTOCOL_ENUM {
        public static final String SR_TE = "SRTE";
        
        public static final String STATIC_CR = "CRSTATIC";
        
        /**
         * Only 1 and 3 are defined. The gap at 2 means these values cannot be treated as a
         * contiguous range or used as array indexes.
         */
        public static final Integer SRTE = 1;
        
        public static final Integer CRSTATIC = 3;
    }
    
    /**
     * Nine state codes from 0 to 8 for tunnelState. UP is 0, so a null check and a zero check are
     * different tests.
     */
    public static final class TUNNEL_STATE_ENUM {
        public static final Integer ALL_PATH_READY = 5;
        
        public static final Integer BACKUP_IN_USE_PRI_SETTING = 8;
        
        public static final Integer DOWN = 1;
        
        public static final Integer MBBWAIT_FOR_DELETING = 3;
        
        public static final Integer MBBWAIT_FOR_SWITCH = 4;
        
        public static final Integer PRI_DOWN_BACKUP_SETTING = 7;
        
        public static final Integer PRI_READY_BACKUP_SETTING = 6;
        
        public static final Integer SETTING = 2;
        
        public static final Integer UP = 0;
    }
    
    /**
     * Codes for workingLspType. 1 is not defined, so a switch over these values needs a default
     * branch for anything unlisted.
     */
    public static final class WORKING_LSP_TYPE_ENUM {
        public static final Integer BEST_EFFORT = 4;
        
        public static final Integer HOT_STANDBY = 2;
        
        public static final Integer ORDINARY = 3;
        
        public static final Integer PRIMARY = 0;
    }
    
    /**
     * Codes for expMode. UNIFORM is 1 and PIPE is 2; 0 is not defined.
     */
    public static final class EXP_MODE_ENUM {
        public static final Integer PIPE = 2;
        
        public static final Integer UNIFORM = 1;
    }

    /**
     * Codes for pceDelegation, matching the 0/1/2 list in that field's comment.
     */
    public static final class PCE_DELEGATION_ENUM {
        public static final Integer ACTIVE = 0;
        
        public static final Integer ONLY_STATUS_REPORT = 1;
        
        public static final Integer NO = 2;
    }
    
    /**
     * Codes for expValue: 0 to 7 are the named classes and 255 marks that no value is set.
     */
    public static final class EXP_VALUE_ENUM {
        /**
         * 255 lies outside the Integer cache range of -128 to 127, so comparing a boxed expValue
         * to NONE with == can be false even when the numbers match; use equals.
         */
        public static final Integer NONE = 255;
        
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1;
        
        public static final Integer AF2 = 2;
        
        public static final Integer AF3 = 3;
        
        public static final Integer AF4 = 4;
        
        public static final Integer EF = 5;
        
        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;
    }
    
    /**
     * Adds only tunnelName on top of the base class hash. This keeps it consistent with equals,
     * which compares only tunnelName beyond the base class.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base class hash so that base identity fields still spread the values.
        int result = super.hashCode();
        // A null name contributes 0. For example, a base hash of 7 with a null name gives 31 * 7 +
        // 0 = 217.
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }
    
    /**
     * Two tunnels are equal when the base class considers them equal, they are the same runtime
     * class and their tunnel names match. Two null names count as matching.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The base check runs first, so a false result there ends the comparison before the name
        // is looked at.
        if (!super.equals(obj))
            return false;
        // Guards the cast below: a subclass instance, or any object the base accepted that is not
        // exactly this class, is rejected rather than cast.
        if (getClass() != obj.getClass())
            return false;
        SrTeTunnel other = (SrTeTunnel)obj;
        // Null-safe comparison: null against null is true, and null against a name is false.
        return ObjectUtils.equals(tunnelName, other.tunnelName);
    }
    
    /**
     * 管理状态
     */
    private Integer adminStatus;
    
    /**
     * 双向隧道标志
     */
    private Boolean biDirectional;
    
    /**
     * 双向静态LSP名称
     */
    private String bindBiStaticLspName;
    
    /**
     * 热备份切换原因
     */
    private String hotStandbySwitchReason;
    
    /**
     * IFRR状态
     */
    private Integer ifrrStatus;
    
    /**
     * Tunnel对应的SRTELSP列表
     */
    private Collection<SrTeTnlLsp> srTeTnlLsps;
    
    /**
     * Tunnel egress LSR id
     */
    private String mplsTunnelEgressLSRId;
    
    /**
     * 隧道索引
     */
    private Integer mplsTunnelIndex;
    
    /**
     * Tunnel ingress LSR id
     */
    private String mplsTunnelIngressLSRId;
    
    /**
     * 操作状态
     */
    private Integer operStatus;
    
    /**
     * 入方向被动隧道标志
     */
    private Boolean passiveTunnel;
    
    /**
     * 预留绑定标签标志
     */
    private Boolean resvForBinding;
    
    /**
     * SR-TE隧道通告属性
     */
    private SrTeTunnelAdv srTeTunnelAdv;
    
    /**
     * SR-TE隧道BFD属性
     */
    private SrTeTunnelBfd srTeTunnelBfd;
    
    /**
     * SR-TE隧道路径约束属性
     */
    private SrTeTunnelPathConstraint srTeTunnelPathConstraint;
    
    /**
     * 受控协议类型
     */
    private Integer signalProtocol = SIGNAL_PROTOCOL_ENUM.SRTE;
    
    /**
     * 描述
     */
    private String strDescription;
    
    /**
     * 隧道状态
     */
    private Integer tunnelState;
    
    /**
     * 用户自定义属性
     */
    private String userLabel;
    
    /**
     * 主热备份LSP类型
     */
    private Integer workingLspType;
    
    /**
     * This field and the ones below have no description in the code; their meanings come only from
     * the name constants and holder classes above. For example, expMode and expValue take
     * EXP_MODE_ENUM and EXP_VALUE_ENUM codes.
     */
    private Integer workingLspId;
    
    private Boolean trafficEnable;
    
    private Integer expMode;
    
    private Integer expValue;
    
    private String tnlDescription;
    
    /**
     * 隧道名称
     */
    private String tunnelName;
    
    /**
     * pce委托
     *0:active
     *1:only status report
     *2:no
     */
    private Integer pceDelegation;
    
    /**
     * The five service collections below are not created by the constructor. Each stays null until
     * its setter or its add method gets a non-empty collection.
     */
    private Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.L3vpnInfo> l3vpnInfos;
    
    private Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.LdpPwInfo> ldpPwInfos;
    
    private Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.StaticPwInfo> staticPwInfos;
    
    private Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.SwitchPwInfo> switchPwInfos;
    
    private Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.VplsLdpPwInfo> vplsLdpPwInfos;
    
    private Boolean stackableFlag;
    
    /**
     * Read and written only through its accessors. Unlike every other field, it has no name
     * constant, and it is not part of equals, hashCode or toString.
     */
    private String netTunnelName;
    
    private Boolean isSplitTunnel;
    
    /**
     * A boxed value, so null (never set) is distinct from label 0.
     */
    private Integer remoteLabel;
    
    /**
     * <p>
     * 锁定标记
     * </p>
     */
    private Boolean isTnlLocked;

    public Integer getAdminStatus() {
        return adminStatus;
    }
    
    public Boolean getBiDirectional() {
        return biDirectional;
    }
    
    public String getBindBiStaticLspName() {
        return bindBiStaticLspName;
    }
    
    public String getHotStandbySwitchReason() {
        return hotStandbySwitchReason;
    }
    
    public Integer getIfrrStatus() {
        return ifrrStatus;
    }
    
    /**
     * Returns the live collection, not a copy. Changes made by the caller show up in this tunnel,
     * and null is returned until LSPs are set or added.
     */
    public Collection<SrTeTnlLsp> getSrTeTnlLsps() {
        return srTeTnlLsps;
    }
    
    public String getMplsTunnelEgressLSRId() {
        return mplsTunnelEgressLSRId;
    }
    
    public Integer getMplsTunnelIndex() {
        return mplsTunnelIndex;
    }
    
    public String getMplsTunnelIngressLSRId() {
        return mplsTunnelIngressLSRId;
    }
    
    public Integer getOperStatus() {
        return operStatus;
    }
    
    public Boolean getPassiveTunnel() {
        return passiveTunnel;
    }
    
    public Boolean getResvForBinding() {
        return resvForBinding;
    }
    
    public SrTeTunnelAdv getSrTeTunnelAdv() {
        return srTeTunnelAdv;
    }
    
    public SrTeTunnelBfd getSrTeTunnelBfd() {
        return srTeTunnelBfd;
    }
    
    public SrTeTunnelPathConstraint getSrTeTunnelPathConstraint() {
        return srTeTunnelPathConstraint;
    }
    
    /**
     * Returns SIGNAL_PROTOCOL_ENUM.SRTE (1) unless a setter changed it, because the field has that
     * initial value.
     */
    public Integer getSignalProtocol() {
        return signalProtocol;
    }
    
    public String getStrDescription() {
        return strDescription;
    }
    
    public Integer getTunnelState() {
        return tunnelState;
    }
    
    public String getUserLabel() {
        return userLabel;
    }
    
    public Integer getWorkingLspType() {
        return workingLspType;
    }
    
    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }
    
    public void setBiDirectional(Boolean biDirectional) {
        this.biDirectional = biDirectional;
    }
    
    public void setBindBiStaticLspName(String bindBiStaticLspName) {
        this.bindBiStaticLspName = bindBiStaticLspName;
    }
    
    public void setHotStandbySwitchReason(String hotStandbySwitchReason) {
        this.hotStandbySwitchReason = hotStandbySwitchReason;
    }
    
    public void setIfrrStatus(Integer ifrrStatus) {
        this.ifrrStatus = ifrrStatus;
    }
    
    public void setL3vpnInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.L3vpnInfo> l3vpnInfos) {
        this.l3vpnInfos = l3vpnInfos;
    }
    
    public void setLdpPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.LdpPwInfo> ldpPwInfos) {
        this.ldpPwInfos = ldpPwInfos;
    }
    
    /**
     * Stores the caller's collection by reference. A later addSrTeTnlLsps call appends into that
     * same collection, so the caller will see the additions.
     */
    public void setSrTeTnlLsps(Collection<SrTeTnlLsp> srTeTnlLsps) {
        this.srTeTnlLsps = srTeTnlLsps;
    }
    
    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId) {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }
    
    public void setMplsTunnelIndex(Integer mplsTunnelIndex) {
        this.mplsTunnelIndex = mplsTunnelIndex;
    }
    
    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId) {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }
    
    public void setOperStatus(Integer operStatus) {
        this.operStatus = operStatus;
    }
    
    public void setPassiveTunnel(Boolean passiveTunnel) {
        this.passiveTunnel = passiveTunnel;
    }
    
    public void setResvForBinding(Boolean resvForBinding) {
        this.resvForBinding = resvForBinding;
    }
    
    public void setSrTeTunnelAdv(SrTeTunnelAdv srTeTunnelAdv) {
        this.srTeTunnelAdv = srTeTunnelAdv;
    }
    
    public void setSrTeTunnelBfd(SrTeTunnelBfd srTeTunnelBfd) {
        this.srTeTunnelBfd = srTeTunnelBfd;
    }
    
    public void setSrTeTunnelPathConstraint(SrTeTunnelPathConstraint srTeTunnelPathConstraint) {
        this.srTeTunnelPathConstraint = srTeTunnelPathConstraint;
    }
    
    /**
     * Accepts null, which replaces the SRTE default; the getter then returns null.
     */
    public void setSignalProtocol(Integer signalProtocol) {
        this.signalProtocol = signalProtocol;
    }
    
    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }
    
    public void setStaticPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.StaticPwInfo> staticPwInfos) {
        this.staticPwInfos = staticPwInfos;
    }
    
    public void setSwitchPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.SwitchPwInfo> switchPwInfos) {
        this.switchPwInfos = switchPwInfos;
    }
    
    public void setTunnelState(Integer tunnelState) {
        this.tunnelState = tunnelState;
    }
    
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }
    
    public void setVplsLdpPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.VplsLdpPwInfo> vplsLdpPwInfos) {
        this.vplsLdpPwInfos = vplsLdpPwInfos;
    }
    
    public void setWorkingLspType(Integer workingLspType) {
        this.workingLspType = workingLspType;
    }
    
    public Integer getWorkingLspId() {
        return workingLspId;
    }
    
    public void setWorkingLspId(Integer workingLspId) {
        this.workingLspId = workingLspId;
    }
    
    public Boolean getTrafficEnable() {
        return trafficEnable;
    }
    
    public void setTrafficEnable(Boolean trafficEnable) {
        this.trafficEnable = trafficEnable;
    }
    
    public Integer getExpMode() {
        return expMode;
    }
    
    public Integer getExpValue() {
        return expValue;
    }
    
    public String getTnlDescription() {
        return tnlDescription;
    }
    
    public void setExpMode(Integer expMode) {
        this.expMode = expMode;
    }
    
    public void setExpValue(Integer expValue) {
        this.expValue = expValue;
    }
    
    public void setTnlDescription(String tnlDescription) {
        this.tnlDescription = tnlDescription;
    }
    
    public Integer getPceDelegation() {
        return pceDelegation;
    }
    
    public void setPceDelegation(Integer pceDelegation) {
        this.pceDelegation = pceDelegation;
    }
    
    public Boolean getStackableFlag() {
        return stackableFlag;
    }
    
    public void setStackableFlag(Boolean stackableFlag) {
        this.stackableFlag = stackableFlag;
    }

    public String getNetTunnelName() {
        return netTunnelName;
    }

    public void setNetTunnelName(String netTunnelName) {
        this.netTunnelName = netTunnelName;
    }
    
    /**
     * Prints only the base device and VR identifiers plus two names. Null fields print as the word
     * null, for example SrTeTunnel [devID=d1, vrID=0, tunnelName=t1,bindBiStaticLspName=null].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SrTeTunnel [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        // Unlike the other separators this literal has no space after the comma, so text that
        // parses this output must allow for that.
        builder.append(",bindBiStaticLspName=");
        builder.append(bindBiStaticLspName);
        builder.append("]");
        return builder.toString();
        
    }
    
    /**
     * Appends LSPs to this tunnel's list, keeping any already there. Duplicates are not filtered,
     * so adding the same LSP twice stores it twice.
     */
    public void addSrTeTnlLsps(Collection<SrTeTnlLsp> srTeTnlLsps){
        // Both null and empty input return early. The field is left untouched, so it can still be
        // null afterwards.
        if(CollectionUtils.isEmpty(srTeTnlLsps)){
            return;
        }
        // Creates the list lazily, only once there is something to add; an existing collection,
        // including one passed to the setter, is reused.
        if( null == this.srTeTnlLsps){
            this.srTeTnlLsps = new ArrayList<>();
        }
        // Modifies whatever collection the field holds. If that collection came from the setter it
        // is the caller's object, and it must accept additions.
        this.srTeTnlLsps.addAll(srTeTnlLsps);
    }
    
    /**
     * Same pattern as addSrTeTnlLsps: skip null or empty input, create the ArrayList on first use,
     * then append without removing duplicates.
     */
    public void addStaticPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.StaticPwInfo> staticPwInfos){
        if(CollectionUtils.isEmpty(staticPwInfos)){
            return;
        }
        if( null == this.staticPwInfos){
            this.staticPwInfos = new ArrayList<>();
        }
        this.staticPwInfos.addAll(staticPwInfos);
    }
    
    /**
     * Same lazy-create-and-append rule for switch PW entries; repeated calls build up entries
     * rather than replace them.
     */
    public void addSwitchPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.SwitchPwInfo> switchPwInfos){
        if(CollectionUtils.isEmpty(switchPwInfos)){
            return;
        }
        if( null == this.switchPwInfos){
            this.switchPwInfos = new ArrayList<>();
        }
        this.switchPwInfos.addAll(switchPwInfos);
    }
    
    public Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.L3vpnInfo> getL3vpnInfos() {
        return l3vpnInfos;
    }
    
    public Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.LdpPwInfo> getLdpPwInfos() {
        return ldpPwInfos;
    }
    
    public Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.StaticPwInfo> getStaticPwInfos() {
        return staticPwInfos;
    }
    
    public Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.SwitchPwInfo> getSwitchPwInfos() {
        return switchPwInfos;
    }
    
    public Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.VplsLdpPwInfo> getVplsLdpPwInfos() {
        return vplsLdpPwInfos;
    }
    
    /**
     * Same lazy-create-and-append rule for VPLS LDP PW entries. Use the setter instead when the
     * list must be replaced.
     */
    public void addVplsLdpPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.VplsLdpPwInfo> vplsLdpPwInfos){
        if(CollectionUtils.isEmpty(vplsLdpPwInfos)){
            return;
        }
        if( null == this.vplsLdpPwInfos){
            this.vplsLdpPwInfos = new ArrayList<>();
        }
        this.vplsLdpPwInfos.addAll(vplsLdpPwInfos);
    }

    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * Changing the name changes equals and hashCode. Renaming a tunnel while it sits in a HashSet
     * or as a HashMap key leaves it filed under the old hash.
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * Same lazy-create-and-append rule for LDP PW entries; null or empty input does nothing.
     */
    public void addLdpPwInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.LdpPwInfo> ldpPwInfos){
        if(CollectionUtils.isEmpty(ldpPwInfos)){
            return;
        }
        if( null == this.ldpPwInfos){
            this.ldpPwInfos = new ArrayList<>();
        }
        this.ldpPwInfos.addAll(ldpPwInfos);
    }

    /**
     * Same lazy-create-and-append rule for L3VPN entries, appending into the setter's collection
     * if one was stored.
     */
    public void addL3vpnInfos(Collection<com.huawei.vmf.adapter.fservice.mpls.model.srte.L3vpnInfo> l3vpnInfos){
        if(CollectionUtils.isEmpty(l3vpnInfos)){
            return;
        }
        if( null == this.l3vpnInfos){
            this.l3vpnInfos = new ArrayList<>();
        }
        this.l3vpnInfos.addAll(l3vpnInfos);
    }
    
    /**
     * Always reports MPLS, whatever the tunnel's state, so every instance of this class belongs to
     * the same feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }
    
}

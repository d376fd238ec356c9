/*
 * Holds the settings and reported state of one RSVP-TE tunnel as a deployable model object. It
 * carries scalar fields for identity, status, signalling, EXP and PCE settings, nested objects for
 * advanced, BFD, bit-error and path-constraint settings, and collections of bound services, LSPs
 * and affinities. The string constants hold property names as text, and the nested final classes
 * hold the integer codes that several Integer fields take. The add methods merge into lazily
 * created lists, while the setters replace the stored reference. Equality and hashing combine the
 * superclass result with tunnelName only.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * NE20000创建RSVP-TE
 * </pre>
 * 
 */
public class RsvpTeTunnel extends DeployableMO {
    
    /**
     * Each string constant from here to IS_SPLIT_TUNNEL spells exactly the name of one field of
     * this class, so renaming a field without its constant breaks that match.
     */
    public static final String IS_TNL_LOCKED = "isTnlLocked";
    
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String MPLS_TUNNEL_INDEX = "mplsTunnelIndex";
    
    /**
     * The ingress and egress LSR ids are kept as Strings, not numbers, in the fields these names
     * refer to.
     */
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    public static final String ADMIN_STATUS = "adminStatus";
    
    public static final String BI_DIRECTIONAL = "biDirectional";
    
    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";
    
    public static final String HOT_STANDBY_SWITCH_REASON = "hotStandbySwitchReason";
    
    public static final String IFRR_STATUS = "ifrrStatus";
    
    public static final String L3VPN_INFOS = "l3vpnInfos";
    
    public static final String LDP_PW_INFOS = "ldpPwInfos";
    
    public static final String LSPS = "lsps";
    
    public static final String OPER_STATUS = "operStatus";
    
    public static final String PASSIVE_TUNNEL = "passiveTunnel";
    
    public static final String RESV_FOR_BINDING = "resvForBinding";
    
    public static final String RSVP_TE_TUNNEL_ADV = "rsvpTeTunnelAdv";
    
    public static final String RSVP_TE_TUNNEL_BFD = "rsvpTeTunnelBfd";
    
    public static final String RSVP_TE_TUNNEL_BITERROR = "rsvpTeTunnelBitError";
    
    public static final String RSVP_TE_TUNNEL_PATH_CONSTRAINT = "rsvpTeTunnelPathConstraint";
    
    public static final String SIGNAL_PROTOCOL = "signalProtocol";
    
    public static final String STRDESCRIPTION = "strDescription";
    
    public static final String STATIC_PW_INFOS = "staticPwInfos";
    
    public static final String SWITCH_PW_INFOS = "switchPwInfos";
    
    public static final String TUNNEL_STATE = "tunnelState";
        
    public static final String USER_DEFINED_NAME = "userDefinedName";
    
    public static final String VPLS_LDP_PW_INFOS = "vplsLdpPwInfos";
    
    public static final String USER_LABEL = "userLabel";

    public static final String WORKING_LSP_TYPE = "workingLspType";
    
    public static final String WORKING_LSP_ID = "workingLspId";
    
    public static final String TRAFFIC_ENABLE = "trafficEnable";
    
    public static final String EXP_MODE = "expMode";
    
    public static final String EXP_VALUE = "expValue";
    
    public static final String TNL_DESCRIPTION = "tnlDescription";
    
    public static final String RSVP_TE_TUNNEL_PATH_INC_ALL_AFFS = "rsvpTeTunnelPathIncAllAffs";
    
    public static final String PCE_DELEGATION = "pceDelegation";
    
    public static final String IS_SPLIT_TUNNEL = "isSplitTunnel";
    
    /**
     * adminStatus枚举
     */
    static public final class ADMIN_STATUS_ENUM {
        /**
         * Down
         */
        public static final Integer DOWN = 0;
        
        /**
         * Up
         */
        public static final Integer UP = 1;
    }
    
    /**
     * ifrrStatus枚举
     */
    static public final class IFRR_STATUS_ENUM {
        /**
         * 链路中断
         */
        public static final Integer SWITCH_OVER = 1;
        
        /**
         * 没有发生链路中断
         */
        public static final Integer UN_SWITCH_OVER = 0;
    }
    
    /**
     * operStatus枚举
     */
    static public final class OPER_STATUS_ENUM {
        /**
         * Down
         */
        public static final Integer DOWN = 0;
        
        /**
         * Up
         */
        public static final Integer UP = 1;
    }
    
    /**
     * 信令类型的枚举定义
     */
    static public final class SIGNAL_PROTOCOL_ENUM {
        /**
         * RSVP-TE
         */
        public static final Integer RSVPTE = 1;
        
        /**
         * CR-Static
         */
        public static final Integer CRSTATIC = 3;
        
        /**
         * STATIC_CR and RSVP_TE are text forms of the same two protocols whose integer codes are
         * CRSTATIC = 3 and RSVPTE = 1; the signalProtocol field holds the integer codes, not these
         * strings.
         */
        public static final String STATIC_CR = "CRSTATIC";
        
        public static final String RSVP_TE = "RSVPTE";
    }
    
    /**
     * 隧道当前状态
     */
    static public final class TUNNEL_STATE_ENUM {
        /**
         * UP
         */
        public static final Integer UP = 0;
        
        /**
         * DOWN
         */
        public static final Integer DOWN = 1;
        
        /**
         * 建立中
         */
        public static final Integer SETTING = 2;
        
        /**
         * mbb等待老的主Tunnel删除
         */
        public static final Integer MBBWAIT_FOR_DELETING = 3;
        
        /**
         * mbb等待主LSP到位倒换
         */
        public static final Integer MBBWAIT_FOR_SWITCH = 4;
        
        /**
         * TE: 所有路径准备好
         */
        public static final Integer ALL_PATH_READY = 5;
        
        /**
         * TE: 主准备好，备正在建立中
         */
        public static final Integer PRI_READY_BACKUP_SETTING = 6;
        
        /**
         * TE: 主DOWN，备正在建立中
         */
        public static final Integer PRI_DOWN_BACKUP_SETTING = 7;
        
        /**
         * TE: 备在用，主正在建立中
         */
        public static final Integer BACKUP_IN_USE_PRI_SETTING = 8;
        
    }
    
    /**
     * 位差错模式
     */
    static public final class TUNNEL_BIT_ERR_MODE_ENUM {
        /**
         * 单向
         */
        public static final Integer UNIDIRECTIONAL = 0;
        
        /**
         * 双向
         */
        public static final Integer BIDIRECTIONAL = 1;
    }
    
    /**
     * 工作路径类型
     * 主用: 0  热备: 2  普通: 3  尽力: 4
     */
    static public final class WORKING_LSP_TYPE_ENUM {

        /**
         * 主用
         */
        public static final Integer PRIMARY = 0;
        
        /**
         * 热备
         */
        public static final Integer HOT_STANDBY = 2;
        
        /**
         * 普通
         */
        public static final Integer ORDINARY = 3;
        
        /**
         * 尽力
         */
        public static final Integer BEST_EFFORT = 4;
    }
    
    /**
     * expmode值
     */
    static public final class EXP_MODE_ENUM {
        /**
         * uniform
         */
        public static final Integer UNIFORM = 1;
        
        /**
         * pipe
         */
        public static final Integer PIPE = 2;
    }
    
    /**
     * expValue 值
     */
    
    static public final class EXP_VALUE_ENUM {
        /**
         * 无
         */
        public static final Integer NONE = 255;
        /**
         * BE值
         */
        public static final Integer BE = 0;
        
        /**
         * AF1值
         */
        public static final Integer AF1 = 1;
        
        /**
         * AF2值
         */
        public static final Integer AF2 = 2;
        
        /**
         * AF3值
         */
        public static final Integer AF3 = 3;
        
        /**
         * AF4值
         */
        public static final Integer AF4 = 4;
        
        /**
         * EF值
         */
        public static final Integer EF = 5;
        
        /**
         * CS6值
         */
        public static final Integer CS6 = 6;
        
        /**
         * CS7值
         */
        public static final Integer CS7 = 7;
    }
    
    
    /**
     * pceDelegation 值
     */
    static public final class PCE_DELEGATION_ENUM {
        /**
         * 否
         */
        public static final Integer NO = 2;
        
        /**
         * 仅状态通告
         */
        public static final Integer ONLY_STATUS_REPORT = 1;
        
        /**
         * 活跃状态
         */
        public static final Integer ACTIVE = 0;
    }

    /**
     * Takes ADMIN_STATUS_ENUM codes, 0 for down and 1 for up; it stays null until set, since
     * nothing here gives it a default.
     */
    private Integer adminStatus;
    
    /**
     * Wrapper Boolean, so it can be null as well as true or false; no code here sets a default.
     */
    private Boolean biDirectional;
    
    /**
     * One of the few fields that toString prints, next to tunnelName.
     */
    private String bindBiStaticLspName;

    private String hotStandbySwitchReason;

    /**
     * Takes IFRR_STATUS_ENUM codes, 1 when a link interruption has caused a switch and 0 when none
     * has.
     */
    private Integer ifrrStatus;

    /**
     * Each of the collection fields is null until a setter stores one or an add method receives a
     * non-empty input.
     */
    private Collection<L3vpnInfo> l3vpnInfos;

    private Collection<LdpPwInfo> ldpPwInfos;

    private Collection<Lsp> lsps;

    /**
     * Egress and ingress LSR ids are plain Strings; no format check is done here.
     */
    private String mplsTunnelEgressLSRId;

    private Integer mplsTunnelIndex;

    private String mplsTunnelIngressLSRId;

    /**
     * Uses OPER_STATUS_ENUM, whose codes match the admin codes: 0 is down and 1 is up.
     */
    private Integer operStatus;

    private Boolean passiveTunnel;

    private Boolean resvForBinding;

    /**
     * The four nested settings objects are held by reference; getters and setters pass the same
     * instances in and out.
     */
    private RsvpTeTunnelAdv rsvpTeTunnelAdv;

    private RsvpTeTunnelBfd rsvpTeTunnelBfd;

    private RsvpTeTunnelBitError rsvpTeTunnelBitError;

    private RsvpTeTunnelPathConstraint rsvpTeTunnelPathConstraint;

    private Boolean isTnlLocked;
    
    /**
     * The only field with an initial value: a new tunnel starts with code 1 (RSVPTE) until
     * setSignalProtocol stores 3 (CRSTATIC), another code or null.
     */
    private Integer signalProtocol = SIGNAL_PROTOCOL_ENUM.RSVPTE;

    private String strDescription;

    private Boolean isSplitTunnel;

    private Collection<StaticPwInfo> staticPwInfos;

    private Collection<SwitchPwInfo> switchPwInfos;

    /**
     * The only field of this class that equals and hashCode use; all other fields are ignored when
     * comparing two tunnels.
     */
    private String tunnelName;

    /**
     * Takes TUNNEL_STATE_ENUM codes, where UP is 0 and DOWN is 1, the reverse of the admin and
     * oper status codes, so a value of 1 here means down while 1 in operStatus means up.
     */
    private Integer tunnelState;

    private String userDefinedName;

    private String userLabel;

    private Collection<VplsLdpPwInfo> vplsLdpPwInfos;

    /**
     * WORKING_LSP_TYPE_ENUM defines codes 0 (primary), 2 (hot standby), 3 (ordinary) and 4 (best
     * effort); it defines no code 1.
     */
    private Integer workingLspType;
    
    private Integer workingLspId;
    
    private Boolean trafficEnable;
    
    /**
     * EXP_MODE_ENUM defines 1 for uniform and 2 for pipe.
     */
    private Integer expMode;
    
    /**
     * EXP_VALUE_ENUM defines 0 to 7 for the service classes BE through CS7 and 255 for none, so
     * 255 is the marker for no EXP value rather than a class.
     */
    private Integer expValue;
    
    /**
     * Stored apart from strDescription; the two description fields are independent, and toString
     * prints neither.
     */
    private String tnlDescription;
    
    /**
     * PCE_DELEGATION_ENUM codes run in reverse of their order of listing: 0 is active, 1 is status
     * report only, 2 is no.
     */
    private Integer pceDelegation;

    /**
     * rsvpTeTunnelPathIncAllAffs
     */
    private Collection<RsvpTeTunnelPathIncAllAff> rsvpTeTunnelPathIncAllAffs;
    
    /**
     * 获取隧道是否锁定
     * @return Boolean 隧道是否锁定
     */
    public Boolean getIsTnlLocked() {
        return isTnlLocked;
    }
    
    /**
     * 设置隧道是否锁定
     * @param isTnlLocked isTnlLocked
     */
    public void setIsTnlLocked(Boolean isTnlLocked) {
        this.isTnlLocked = isTnlLocked;
    }
    
    /**
     * 获取是否为分段隧道
     * @return Boolean 是否为分段隧道
     */
    public Boolean getIsSplitTunnel() {
        return isSplitTunnel;
    }

    
    /**
     * 设置是否为分段隧道
     * @param isSplitTunnel isSplitTunnel
     */
    public void setIsSplitTunnel(Boolean isSplitTunnel) {
        this.isSplitTunnel = isSplitTunnel;
    }
    
    public void addL3vpnInfos(Collection<L3vpnInfo> l3vpnInfos) {
        // CollectionUtils.isEmpty is true for both null and an empty collection, so either input
        // returns without touching the field; a field that was null stays null.
        if (CollectionUtils.isEmpty(l3vpnInfos)) {
            return;
        }

        // The list is created only when the first non-empty input arrives, so an object that never
        // receives entries keeps null here rather than an empty list.
        if (null == this.l3vpnInfos) {
            this.l3vpnInfos = new ArrayList<L3vpnInfo>();
        }

        // When the field is the ArrayList created above, duplicates are kept: adding [a] twice
        // gives [a, a]. When a setter stored the caller's own collection, the entries are appended
        // into that same object, so the caller sees them too.
        this.l3vpnInfos.addAll(l3vpnInfos);
    }

    /**
     * Same merge pattern as addL3vpnInfos: skip null or empty input, create the list on first use,
     * then append every entry.
     */
    public void addLdpPwInfos(Collection<LdpPwInfo> ldpPwInfos) {
        if (CollectionUtils.isEmpty(ldpPwInfos)) {
            return;
        }

        if (null == this.ldpPwInfos) {
            this.ldpPwInfos = new ArrayList<LdpPwInfo>();
        }

        this.ldpPwInfos.addAll(ldpPwInfos);
    }

    /**
     * Same lazy merge as the other add methods; LSPs added here appear in the same collection that
     * getLsps returns.
     */
    public void addLsps(Collection<Lsp> lsps) {
        if (CollectionUtils.isEmpty(lsps)) {
            return;
        }

        if (null == this.lsps) {
            this.lsps = new ArrayList<Lsp>();
        }

        this.lsps.addAll(lsps);
    }

    /**
     * Same lazy merge; a later setStaticPwInfos call replaces everything accumulated here.
     */
    public void addStaticPwInfos(Collection<StaticPwInfo> staticPwInfos) {
        if (CollectionUtils.isEmpty(staticPwInfos)) {
            return;
        }

        if (null == this.staticPwInfos) {
            this.staticPwInfos = new ArrayList<StaticPwInfo>();
        }

        this.staticPwInfos.addAll(staticPwInfos);
    }

    /**
     * Same lazy merge as addL3vpnInfos, applied to the switch PW entries.
     */
    public void addSwitchPwInfos(Collection<SwitchPwInfo> switchPwInfos) {
        if (CollectionUtils.isEmpty(switchPwInfos)) {
            return;
        }

        if (null == this.switchPwInfos) {
            this.switchPwInfos = new ArrayList<SwitchPwInfo>();
        }

        this.switchPwInfos.addAll(switchPwInfos);
    }

    /**
     * Same lazy merge as addL3vpnInfos, applied to the VPLS LDP PW entries.
     */
    public void addVplsLdpPwInfos(Collection<VplsLdpPwInfo> vplsLdpPwInfos) {
        if (CollectionUtils.isEmpty(vplsLdpPwInfos)) {
            return;
        }

        if (null == this.vplsLdpPwInfos) {
            this.vplsLdpPwInfos = new ArrayList<VplsLdpPwInfo>();
        }

        this.vplsLdpPwInfos.addAll(vplsLdpPwInfos);
    }
    
    /**
     * Same lazy merge as the other add methods, applied to the path affinity entries.
     */
    public void addRsvpTeTunnelPathIncAllAffs(Collection<RsvpTeTunnelPathIncAllAff> rsvpTeTunnelPathIncAllAffs) {
        if (CollectionUtils.isEmpty(rsvpTeTunnelPathIncAllAffs)) {
            return;
        }
        
        if (null == this.rsvpTeTunnelPathIncAllAffs) {
            this.rsvpTeTunnelPathIncAllAffs = new ArrayList<RsvpTeTunnelPathIncAllAff>();
        }
        
        this.rsvpTeTunnelPathIncAllAffs.addAll(rsvpTeTunnelPathIncAllAffs);
    }
    

    /**
     * Description: 比较RSVP-TE隧道对象是否相等
     * Implement:
     * 
     * @param obj 要比较的对象
     * @return true：相等; false:不相等
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: an object compared with itself is equal without running the
        // superclass check.
        if (this == obj)
            return true;
        
        // The superclass comparison runs first, so two tunnels with the same name are still
        // unequal when the inherited state differs.
        if (!super.equals(obj))
            return false;
        
        // An exact class match is required, so an instance of a subclass is not equal to a plain
        // RsvpTeTunnel even with the same name.
        if (getClass() != obj.getClass())
            return false;
        RsvpTeTunnel other = (RsvpTeTunnel) obj;
        // Objects.equals treats two null names as equal; for example, two tunnels that pass the
        // superclass check and are both named "T1" are equal even if their adminStatus values
        // differ.
        return Objects.equals(tunnelName, other.tunnelName);
    }

    /**
     * 获取adminStatus
     * @return Integer status
     */
    public Integer getAdminStatus() {
        return adminStatus;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#biDirectional
     * @return Boolean biDirectional <p> for property biDirectional </p>
     */
    public Boolean getBiDirectional() {
        return biDirectional;
    }

    public String getBindBiStaticLspName() {
        return bindBiStaticLspName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the MPLS feature whatever the tunnel's state or signalProtocol is.
        return FeatureName.MPLS;
    }

    public String getHotStandbySwitchReason() {
        return hotStandbySwitchReason;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#ifrrStatus
     * @return Integer ifrrStatus <p> for property ifrrStatus </p>
     */
    public Integer getIfrrStatus() {
        return ifrrStatus;
    }

    /**
     * Each collection getter returns the stored reference or null, not a copy, so changes made
     * through it alter this object.
     */
    public Collection<L3vpnInfo> getL3vpnInfos() {
        return l3vpnInfos;
    }

    public Collection<LdpPwInfo> getLdpPwInfos() {
        return ldpPwInfos;
    }

    public Collection<Lsp> getLsps() {
        return lsps;
    }

    /**
     * 获取mplsTunnelEgressLSRId
     * @return String mplsTunnelEgressLSRId
     */
    public String getMplsTunnelEgressLSRId() {
        return mplsTunnelEgressLSRId;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#mplsTunnelIndex
     * @return Integer mplsTunnelIndex <p> for property mplsTunnelIndex </p>
     */
    public Integer getMplsTunnelIndex() {
        return mplsTunnelIndex;
    }

    /**
     * 获取mplsTunnelIngressLSRId
     * @return String mplsTunnelIngressLSRId
     */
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

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelAdv
     * @return RsvpTeTunnelAdv rsvpTeTunnelAdv <p> for property rsvpTeTunnelAdv </p>
     */
    public RsvpTeTunnelAdv getRsvpTeTunnelAdv() {
        return rsvpTeTunnelAdv;
    }

    public RsvpTeTunnelBfd getRsvpTeTunnelBfd() {
        return rsvpTeTunnelBfd;
    }

    public RsvpTeTunnelBitError getRsvpTeTunnelBitError() {
        return rsvpTeTunnelBitError;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelPathConstraint
     * @return RsvpTeTunnelPathConstraint rsvpTeTunnelPathConstraint <p> for property rsvpTeTunnelPathConstraint </p>
     */
    public RsvpTeTunnelPathConstraint getRsvpTeTunnelPathConstraint() {
        return rsvpTeTunnelPathConstraint;
    }

    /**
     * Get signalProtocol.
     *
     * @return signalProtocol  <br>
     */
    public Integer getSignalProtocol() {
        return signalProtocol;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#strDescription
     * @return String strDescription <p> for property strDescription </p>
     */
    public String getStrDescription() {
        return strDescription;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#staticPwInfos
     * @return Collection(StaticPwInfo) staticPwInfos <p>for property staticPwInfos</p>
     */
    public Collection<StaticPwInfo> getStaticPwInfos() {
        return staticPwInfos;
    }

    /**
     * getter method
     * 
     * @see RsvpTeTunnel#switchPwInfos
     * @return Collection(SwitchPwInfo) switchPwInfos <p>for property switchPwInfos</p>
     */
    public Collection<SwitchPwInfo> getSwitchPwInfos() {
        return switchPwInfos;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public Integer getTunnelState() {
        return tunnelState;
    }

    public String getUserDefinedName() {
        return userDefinedName;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public Collection<VplsLdpPwInfo> getVplsLdpPwInfos() {
        return vplsLdpPwInfos;
    }

    /**
     * 获取workingLspType
     * @return Integer workingLspType
     */
    public Integer getWorkingLspType() {
        return workingLspType;
    }
    
    public Collection<RsvpTeTunnelPathIncAllAff> getRsvpTeTunnelPathIncAllAffs() {
        return rsvpTeTunnelPathIncAllAffs;
    }

    @Override
    public int hashCode() {
        // The hash uses the same inputs as equals, superclass result and tunnelName, so equal
        // tunnels get equal hashes; for example, a superclass hash of 7 and a null name give 31 *
        // 7 + 0 = 217.
        final int prime = 31;
        int result = super.hashCode();
        // A null tunnelName counts as 0, matching equals, which treats two null names as equal.
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#biDirectional
     * @param biDirectional a value to set for property biDirectional
     */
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

    /**
     * Each collection setter replaces rather than merges and stores the given reference as is;
     * passing null resets the field so the next add call starts a fresh ArrayList.
     */
    public void setL3vpnInfos(Collection<L3vpnInfo> l3vpnInfos) {
        this.l3vpnInfos = l3vpnInfos;
    }

    public void setLdpPwInfos(Collection<LdpPwInfo> ldpPwInfos) {
        this.ldpPwInfos = ldpPwInfos;
    }

    public void setLsps(Collection<Lsp> lsps) {
        this.lsps = lsps;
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

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelAdv
     * @param rsvpTeTunnelAdv a value to set for property rsvpTeTunnelAdv
     */
    public void setRsvpTeTunnelAdv(RsvpTeTunnelAdv rsvpTeTunnelAdv) {
        this.rsvpTeTunnelAdv = rsvpTeTunnelAdv;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelBfd
     * @param rsvpTeTunnelBfd a value to set for property rsvpTeTunnelBfd
     */
    public void setRsvpTeTunnelBfd(RsvpTeTunnelBfd rsvpTeTunnelBfd) {
        this.rsvpTeTunnelBfd = rsvpTeTunnelBfd;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelBitError
     * @param rsvpTeTunnelBitError a value to set for property rsvpTeTunnelBitError
     */
    public void setRsvpTeTunnelBitError(RsvpTeTunnelBitError rsvpTeTunnelBitError) {
        this.rsvpTeTunnelBitError = rsvpTeTunnelBitError;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#rsvpTeTunnelPathConstraint
     * @param rsvpTeTunnelPathConstraint a value to set for property rsvpTeTunnelPathConstraint
     */
    public void setRsvpTeTunnelPathConstraint(RsvpTeTunnelPathConstraint rsvpTeTunnelPathConstraint) {
        this.rsvpTeTunnelPathConstraint = rsvpTeTunnelPathConstraint;
    }

    /**
     * Set signalProtocol.
     *
     * @param signalProtocol signalProtocol<br>
     */
    public void setSignalProtocol(Integer signalProtocol) {
        // Overwrites the initial RSVPTE code; passing null leaves the tunnel with no signalling
        // code at all.
        this.signalProtocol = signalProtocol;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#strDescription
     * @param strDescription a value to set for property strDescription
     */
    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#staticPwInfos
     * @param staticPwInfos a value to set for property staticPwInfos
     */
    public void setStaticPwInfos(Collection<StaticPwInfo> staticPwInfos) {
        this.staticPwInfos = staticPwInfos;
    }

    /**
     * setter method
     * 
     * @see RsvpTeTunnel#switchPwInfos
     * @param switchPwInfos a value to set for property switchPwInfos
     */
    public void setSwitchPwInfos(Collection<SwitchPwInfo> switchPwInfos) {
        this.switchPwInfos = switchPwInfos;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public void setTunnelState(Integer tunnelState) {
        this.tunnelState = tunnelState;
    }

    public void setUserDefinedName(String userDefinedName) {
        this.userDefinedName = userDefinedName;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setVplsLdpPwInfos(Collection<VplsLdpPwInfo> vplsLdpPwInfos) {
        this.vplsLdpPwInfos = vplsLdpPwInfos;
    }

    public void setWorkingLspType(Integer workingLspType) {
        this.workingLspType = workingLspType;
    }
    
    /**
     * 获取workingLspId
     * @return Integer workingLspId
     */
    public Integer getWorkingLspId() {
        return workingLspId;
    }

    /**
     * 设置workingLspId
     * @param workingLspId workingLspId
     */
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
    
    public void setRsvpTeTunnelPathIncAllAffs(Collection<RsvpTeTunnelPathIncAllAff> rsvpTeTunnelPathIncAllAffs) {
        this.rsvpTeTunnelPathIncAllAffs = rsvpTeTunnelPathIncAllAffs;
    }

    public Integer getPceDelegation() {
        return pceDelegation;
    }

    public void setPceDelegation(Integer pceDelegation) {
        this.pceDelegation = pceDelegation;
    }
    /**
     * Description: 描述类信息
     * Implement:
     * @return 返回信息
     */
    @Override
    public String toString() {
        // Only devID, vrID, tunnelName, bindBiStaticLspName and deployStatus are printed;
        // deployStatus is read as an inherited field, while devID and vrID come through the
        // superclass getters.
        StringBuilder builder = new StringBuilder();
        builder.append("RsvpTeTunnel [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(",bindBiStaticLspName=");
        builder.append(bindBiStaticLspName);
        builder.append(", deployStatus=");
        builder.append(deployStatus);
        builder.append("]");
        return builder.toString();
    }
}

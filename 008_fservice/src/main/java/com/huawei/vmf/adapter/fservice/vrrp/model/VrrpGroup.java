/*
 * Models a VRRP group on an interface: priorities, timers, authentication settings, state and type
 * codes, plus lists of virtual IPs and tracked BFD, interface, 3AH and IP-route entries. Identity
 * is only vrrpId and ifName on top of the VmfMO base, so two groups with the same ID on the same
 * interface are equal whatever else they hold. The list fields start null. The add methods create
 * an ArrayList on first use and append to it, while the setters replace the list reference
 * outright. The nested constant holders give the integer codes for authenticationMode, state and
 * vrrpType.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VRRP (Virtual Router Redundancy Protocol)
 * 
 * <p>
 */
public class VrrpGroup extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each string constant equals the name of one field declared below, one constant per field.
     */
    public static final String ADMIN_IF_NAME = "adminIfName";

    public static final String ADMIN_IGNORE_IF_DOWN = "adminIgnoreIfDown";

    public static final String ADMIN_VRRP_ID = "adminVrrpId";

    public static final String ADVERTISE_INTERVAL = "advertiseInterval";

    public static final String AUTHENTICATION_KEY = "authenticationKey";

    public static final String AUTHENTICATION_MODE = "authenticationMode";

    public static final String DELAY_TIME = "delayTime";

    public static final String IF_NAME = "ifName";

    public static final String PREEMPT_MODE = "preemptMode";

    public static final String PRIORITY = "priority";

    public static final String RUN_PRIORITY = "runPriority";

    public static final String STATE = "state";

    public static final String UNFLOWDOWN = "unflowdown";

    /**
     * VIRTUAL_IPS and the tracking keys name collection fields, not single values.
     */
    public static final String VIRTUAL_IPS = "virtualIps";

    public static final String VRRP_ID = "vrrpId";

    public static final String VRRP_TRACK_BFDS = "vrrpTrackBfds";

    public static final String VRRP_TRACK_INTFS = "vrrpTrackIntfs";

    public static final String VRRP_TRACK_3AHS = "vrrpTrack3ahs";

    public static final String VRRP_TYPE = "vrrpType";

    /**
     * mcspId and backupId have no code constants in this class, and their setters store any
     * Integer.
     */
    public static final String MCSP_ID = "mcspId";

    public static final String BACKUP_ID = "backupId";

    /**
     * 虚拟MAC
     */
    public static final String VIRTUAL_MAC = "virtualMac";

    /**
     * These two keys follow the same rule as those above: each matches a field name exactly.
     */
    public static final String BACKUP_FORWARD = "backupForward";
    
    public static final String VRRP_TRACK_IP_ROUTINGS = "vrrpTrackIpRoutings";

    /**
     * 实例adminIfName-管理链路名称 String
     */
    private String adminIfName;

    /**
     * 实例adminIgnoreIfDown-管理链路忽略DOWN Boolean
     */
    private Boolean adminIgnoreIfDown;

    /**
     * 实例adminVrrpId-管理vrrpId Integer
     */
    private Integer adminVrrpId;

    /**
     * 实例advertiseInterval-广播时间间隔 Integer
     */
    private Integer advertiseInterval;

    /**
     * 实例authenticationKey-密钥 String
     */
    private String authenticationKey;

    /**
     * 实例authenticationMode-认证模式 Integer 取：0-2
     */
    private Integer authenticationMode;

    /**
     * 实例delayTime-恢复延迟 Integer
     */
    private Integer delayTime;

    /**
     * 实例ifName-端口名称 String
     */
    private String ifName;

    /**
     * 实例preemptMode-抢占模式 Boolean
     */
    private Boolean preemptMode;

    /**
     * 实例priority-优先级 Integer
     */
    private Integer priority;

    /**
     * 实例runPriority-运行优先级 Integer
     */
    private Integer runPriority;

    /**
     * 实例state-当前状态 Integer 取：0-2
     */
    private Integer state;

    /**
     * 实例unflowdown-不跟随状态DOWN Boolean
     */
    private Boolean unflowdown;

    /**
     * virtualIps-虚拟IP信息组
     */
    private Collection<VirtualIp> virtualIps;

    /**
     * 实例vrrpId-管理组ID Integer
     */
    private Integer vrrpId;

    /**
     * 实例vrrpTrackBfds-跟踪BFD信息组 vrrpTrackBfds-跟踪BFD信息组
     */
    private Collection<VrrpTrackBfd> vrrpTrackBfds;

    /**
     * 实例vrrpTrackIntfs-跟踪接口信息组 vrrpTrackIntfs-跟踪接口信息组
     */
    private Collection<VrrpTrackIntf> vrrpTrackIntfs;

    /**
     * 实例vrrpTrack3ahs-跟踪3AH信息组 vrrpTrack3ahs-跟踪3AH信息组
     */
    private Collection<VrrpTrack3ah> vrrpTrack3ahs;

    /**
     * 实例vrrpType-管理组类型 Integer
     */
    private Integer vrrpType;

    /**
     * 实例mcspId Integer
     */
    private Integer mcspId;

    /**
     * 实例backupId Integer
     */
    private Integer backupId;

    /**
     * 虚拟MAC
     */
    private String virtualMac;

    /**
     * 主备转发
     */
    private Boolean backupForward;

    /**
     * 跟踪IP信息组 vrrpTrackIpRoutings-跟踪IP路由信息组
     */
    private Collection<VrrpTrackIpRouting> vrrpTrackIpRoutings;

    /**
     * @return the virtualMac
     */
    public String getVirtualMac() {
        // Returns null until setVirtualMac is called; the string is stored without any format
        // check.
        return virtualMac;
    }

    /**
     * 设置 virtualMac
     * 
     * @param virtualMac
     *            virtualMac
     */
    public void setVirtualMac(String virtualMac) {
        // Any string, including null or empty, replaces the current value.
        this.virtualMac = virtualMac;
    }

    /**
     * 增加 virtualIps-虚拟IP信息组
     * 
     * @param virtualIps
     *            待增加的虚拟IP信息组列表
     */
    public void addVirtualIps(Collection<VirtualIp> virtualIps) {
        // Spring's CollectionUtils.isEmpty is true for both null and empty input, so both leave
        // the field untouched, and a null field stays null rather than becoming an empty list.
        if (CollectionUtils.isEmpty(virtualIps)) {
            return;
        }
        if (null == this.virtualIps) {
            // The list is created only on the first non-empty add, so getVirtualIps returns null
            // for a group that never received any.
            this.virtualIps = new ArrayList<VirtualIp>();
        }
        // Duplicates are not filtered. Example: adding [a, b] to a null field gives [a, b], and
        // then adding [b] gives [a, b, b]. If setVirtualIps stored a caller's collection, the
        // items are appended into that same object, and an unmodifiable one throws
        // UnsupportedOperationException.
        this.virtualIps.addAll(virtualIps);
    }

    /**
     * 增加 vrrpTrackBfds-跟踪BFD信息组
     * 
     * @param vrrpTrackBfds
     *            待增加的跟踪BFD信息组列表
     */
    public void addVrrpTrackBfds(Collection<VrrpTrackBfd> vrrpTrackBfds) {
        // Same pattern as addVirtualIps: null or empty input is ignored.
        if (CollectionUtils.isEmpty(vrrpTrackBfds)) {
            return;
        }
        if (null == this.vrrpTrackBfds) {
            // A fresh ArrayList is created only when no list exists yet, whether it was never set
            // or was cleared with a null setter.
            this.vrrpTrackBfds = new ArrayList<VrrpTrackBfd>();
        }
        // Items are appended in the iteration order of the given collection.
        this.vrrpTrackBfds.addAll(vrrpTrackBfds);
    }

    /**
     * 增加 vrrpTrackIntfs-跟踪接口信息组
     * 
     * @param vrrpTrackIntfs
     *            待增加的跟踪接口信息组列表
     */
    public void addVrrpTrackIntfs(Collection<VrrpTrackIntf> vrrpTrackIntfs) {
        // Null or empty input returns at once, without touching the field.
        if (CollectionUtils.isEmpty(vrrpTrackIntfs)) {
            return;
        }
        if (null == this.vrrpTrackIntfs) {
            this.vrrpTrackIntfs = new ArrayList<VrrpTrackIntf>();
        }
        // Existing entries stay in place and the new ones are added after them.
        this.vrrpTrackIntfs.addAll(vrrpTrackIntfs);
    }
    
    /**
     * 增加 vrrpTrackIpRoutings-跟踪IP信息组
     * @param vrrpTrackIpRoutings 待增加的跟踪信息组列表
     */
    public void addVrrpTrackIpRoutings(Collection<VrrpTrackIpRouting> vrrpTrackIpRoutings) {
        // The IP-route tracking list follows the same lazy-create-then-append rule as the other
        // lists.
        if (CollectionUtils.isEmpty(vrrpTrackIpRoutings)) {
            return;
        }
        if (null == this.vrrpTrackIpRoutings) {
            this.vrrpTrackIpRoutings = new ArrayList<VrrpTrackIpRouting>();
        }
        // Entries already in the list are not checked for repeats.
        this.vrrpTrackIpRoutings.addAll(vrrpTrackIpRoutings);
    }

    /**
     * 增加 vrrpTrack3ahs-跟踪3AH信息组
     * 
     * @param vrrpTrack3ahs
     *            待增加的跟踪3AH信息组列表
     */
    public void addVrrpTrack3ahs(Collection<VrrpTrack3ah> vrrpTrack3ahs) {
        // Same empty-input guard as the other add methods.
        if (CollectionUtils.isEmpty(vrrpTrack3ahs)) {
            return;
        }
        if (null == this.vrrpTrack3ahs) {
            this.vrrpTrack3ahs = new ArrayList<VrrpTrack3ah>();
        }
        // Appends to whatever collection the field holds, whether it was created here or given to
        // setVrrpTrack3ahs.
        this.vrrpTrack3ahs.addAll(vrrpTrack3ahs);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The VmfMO comparison runs first, so the base fields must match before vrrpId and ifName
        // are checked.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a VrrpGroup even
        // with the same values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VrrpGroup other = (VrrpGroup) obj;
        // Only vrrpId and ifName are compared. Priority, state, the lists and the other settings
        // do not affect equality, so a group whose priority changed still matches its earlier
        // copy.
        return Objects.equals(vrrpId,other.vrrpId) && Objects.equals(ifName, other.ifName);

    }

    /**
     * 返回adminIfName-管理链路名称
     * 
     * @return adminIfName-管理链路名称
     */
    public String getAdminIfName() {
        return adminIfName;
    }

    /**
     * 返回adminIgnoreIfDown-管理链路忽略DOWN
     * 
     * @return adminIgnoreIfDown-管理链路忽略DOWN
     */
    public Boolean getAdminIgnoreIfDown() {
        // Returns the Boolean wrapper, which is null when unset; unboxing it straight into a
        // boolean throws NullPointerException.
        return adminIgnoreIfDown;
    }

    /**
     * 返回adminVrrpId-管理vrrpId
     * 
     * @return adminVrrpId-管理vrrpId
     */
    public Integer getAdminVrrpId() {
        return adminVrrpId;
    }

    /**
     * 返回advertiseInterval-广播时间间隔
     * 
     * @return advertiseInterval-广播时间间隔
     */
    public Integer getAdvertiseInterval() {
        // The value is returned as stored; no unit conversion happens here.
        return advertiseInterval;
    }

    /**
     * 返回authenticationKey-密钥
     * 
     * @return authenticationKey-密钥
     */
    public String getAuthenticationKey() {
        return authenticationKey;
    }

    /**
     * 返回authenticationMode-认证模式
     * 
     * @return authenticationMode-认证模式
     */
    public Integer getAuthenticationMode() {
        // Expected to be 0 to 2 per the field rule; compare it with the AUTHENTICATION_MODE_ENUM
        // constants using equals.
        return authenticationMode;
    }

    /**
     * 返回delayTime-恢复延迟
     * 
     * @return delayTime-恢复延迟
     */
    public Integer getDelayTime() {
        return delayTime;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VRRP;
    }

    /**
     * 返回ifName-端口名称
     * 
     * @return ifName-端口名称
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * 返回preemptMode-抢占模式
     * 
     * @return preemptMode-抢占模式
     */
    public Boolean getPreemptMode() {
        // Null when unset, so callers that test it as a condition need a null check first.
        return preemptMode;
    }

    /**
     * 返回priority-优先级
     * 
     * @return priority-优先级
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * 返回runPriority-运行优先级
     * 
     * @return runPriority-运行优先级
     */
    public Integer getRunPriority() {
        return runPriority;
    }

    /**
     * 返回state-当前状态
     * 
     * @return state-当前状态
     */
    public Integer getState() {
        // One of the STATE_ENUM codes 0 to 2 when set, otherwise null.
        return state;
    }

    /**
     * 返回unflowdown-不跟随状态DOWN
     * 
     * @return unflowdown-不跟随状态DOWN
     */
    public Boolean getUnflowdown() {
        return unflowdown;
    }

    /**
     * 返回virtualIps-虚拟IP信息组
     * 
     * @return virtualIps-虚拟IP信息组
     */
    public Collection<VirtualIp> getVirtualIps() {
        // Returns the live collection, not a copy, so a caller's changes show in this group; null
        // if nothing was ever set or added.
        return virtualIps;
    }

    /**
     * 返回vrrpId-管理组ID
     * 
     * @return vrrpId-管理组ID
     */
    public Integer getVrrpId() {
        return vrrpId;
    }

    /**
     * 返回vrrpTrackBfds-跟踪BFD信息组
     * 
     * @return vrrpTrackBfds-跟踪BFD信息组
     */
    public Collection<VrrpTrackBfd> getVrrpTrackBfds() {
        // Same as getVirtualIps: the live list, or null when empty input was the only input so
        // far.
        return vrrpTrackBfds;
    }

    /**
     * 返回vrrpTrackIntfs-跟踪接口信息组
     * 
     * @return vrrpTrackIntfs-跟踪接口信息组
     */
    public Collection<VrrpTrackIntf> getVrrpTrackIntfs() {
        return vrrpTrackIntfs;
    }

    /**
     * 返回vrrpTrack3ahs-跟踪3AH信息组
     * 
     * @return vrrpTrack3ahs-跟踪3AH信息组
     */
    public Collection<VrrpTrack3ah> getVrrpTrack3ahs() {
        // The live collection or null; callers must handle both before iterating.
        return vrrpTrack3ahs;
    }

    /**
     * 返回mcspId
     * 
     * @return mcspId
     */
    public Integer getMcspId() {
        return mcspId;
    }

    /**
     * 返回backupId
     * 
     * @return backupId
     */
    public Integer getBackupId() {
        return backupId;
    }

    /**
     * 返回vrrpType-管理组类型
     * 
     * @return vrrpType-管理组类型
     */
    public Integer getVrrpType() {
        // Compare against the VRRP_TYPE_ENUM codes 0 to 4.
        return vrrpType;
    }

    /**
     * 返回 backupForward
     * 
     * @return backupForward
     */
    public Boolean getBackupForward() {
        return backupForward;
    }

    /**
     * 返回vrrpTrackIpRoutings-跟踪IP路由信息组
     * 
     * @return vrrpTrackIpRoutings-跟踪IP路由信息组
     */
    public Collection<VrrpTrackIpRouting> getVrrpTrackIpRoutings() {
        // Null until a non-empty add or a setter call provides a collection.
        return vrrpTrackIpRoutings;
    }

    /**
     * 设置 backupForward
     * 
     * @param backupForward
     *            backupForward
     */
    public void setBackupForward(Boolean backupForward) {
        this.backupForward = backupForward;
    }

    /**
     * 设置 backupId
     * 
     * @param backupId
     *            backupId
     */
    public void setBackupId(Integer backupId) {
        this.backupId = backupId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes only vrrpId and ifName into the VmfMO hash, the same fields equals compares.
        // Example: base 5, vrrpId 10 and ifName null gives 31*5+10 = 165, then 31*165+0 = 5115.
        int result = super.hashCode();
        result = prime * result + (vrrpId == null ? 0 : vrrpId.hashCode());
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * 设置adminIfName-管理链路名称
     * 
     * @param adminIfName
     *            adminIfName-管理链路名称
     */
    public void setAdminIfName(String adminIfName) {
        this.adminIfName = adminIfName;
    }

    /**
     * 设置adminIgnoreIfDown-管理链路忽略DOWN
     * 
     * @param adminIgnoreIfDown
     *            adminIgnoreIfDown-管理链路忽略DOWN
     */
    public void setAdminIgnoreIfDown(Boolean adminIgnoreIfDown) {
        this.adminIgnoreIfDown = adminIgnoreIfDown;
    }

    /**
     * 设置adminVrrpId-管理vrrpId
     * 
     * @param adminVrrpId
     *            adminVrrpId-管理vrrpId
     */
    public void setAdminVrrpId(Integer adminVrrpId) {
        this.adminVrrpId = adminVrrpId;
    }

    /**
     * 设置advertiseInterval-广播时间间隔
     * 
     * @param advertiseInterval
     *            advertiseInterval-广播时间间隔
     */
    public void setAdvertiseInterval(Integer advertiseInterval) {
        this.advertiseInterval = advertiseInterval;
    }

    /**
     * 设置authenticationKey-密钥
     * 
     * @param authenticationKey
     *            authenticationKey-密钥
     */
    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    /**
     * 设置authenticationMode-认证模式 范围：0-2
     * 
     * @param authenticationMode
     *            authenticationMode-认证模式 范围：0-2
     */
    public void setAuthenticationMode(Integer authenticationMode) {
        // No range check is made here, so callers must supply one of the AUTHENTICATION_MODE_ENUM
        // codes 0 to 2.
        this.authenticationMode = authenticationMode;
    }

    /**
     * 设置delayTime-恢复延迟
     * 
     * @param delayTime
     *            delayTime-恢复延迟
     */
    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 设置ifName-端口名称
     * 
     * @param ifName
     *            ifName-端口名称
     */
    public void setIfName(String ifName) {
        // ifName feeds equals and hashCode, so changing it while the group sits in a HashSet or is
        // a HashMap key leaves it unreachable there.
        this.ifName = ifName;
    }

    /**
     * 设置preemptMode-抢占模式
     * 
     * @param preemptMode
     *            preemptMode-抢占模式
     */
    public void setPreemptMode(Boolean preemptMode) {
        this.preemptMode = preemptMode;
    }

    /**
     * 设置priority-优先级
     * 
     * @param priority
     *            priority-优先级
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * 设置runPriority-运行优先级
     * 
     * @param runPriority
     *            runPriority-运行优先级
     */
    public void setRunPriority(Integer runPriority) {
        this.runPriority = runPriority;
    }

    /**
     * 设置state-当前状态 范围：0-2
     * 
     * @param state
     *            state-当前状态 范围：0-2
     */
    public void setState(Integer state) {
        // Stored without a range check; the valid codes 0 to 2 are in STATE_ENUM.
        this.state = state;
    }

    /**
     * 设置unflowdown-不跟随状态DOWN
     * 
     * @param unflowdown
     *            unflowdown-不跟随状态DOWN
     */
    public void setUnflowdown(Boolean unflowdown) {
        this.unflowdown = unflowdown;
    }

    /**
     * 设置virtualIps-虚拟IP信息组
     * 
     * @param virtualIps
     *            virtualIps-虚拟IP信息组
     */
    public void setVirtualIps(Collection<VirtualIp> virtualIps) {
        // Stores the given collection itself, so later addVirtualIps calls append into it; null
        // clears the field so the next add starts a new ArrayList.
        this.virtualIps = virtualIps;
    }

    /**
     * 设置vrrpId-管理组ID
     * 
     * @param vrrpId
     *            vrrpId-管理组ID
     */
    public void setVrrpId(Integer vrrpId) {
        // vrrpId is half of this group's identity, so the same rule as for ifName applies to
        // groups held in hash-based collections.
        this.vrrpId = vrrpId;
    }

    /**
     * 设置vrrpTrackBfds-跟踪BFD信息组
     * 
     * @param vrrpTrackBfds
     *            vrrpTrackBfds-跟踪BFD信息组
     */
    public void setVrrpTrackBfds(Collection<VrrpTrackBfd> vrrpTrackBfds) {
        // Replaces any list built by addVrrpTrackBfds; null clears it.
        this.vrrpTrackBfds = vrrpTrackBfds;
    }

    /**
     * 设置vrrpTrackIntfs-跟踪接口信息组
     * 
     * @param vrrpTrackIntfs
     *            vrrpTrackIntfs-跟踪接口信息组
     */
    public void setVrrpTrackIntfs(Collection<VrrpTrackIntf> vrrpTrackIntfs) {
        // Replaces the tracked-interface list reference; the old list is no longer held by this
        // group.
        this.vrrpTrackIntfs = vrrpTrackIntfs;
    }

    /**
     * 设置vrrpTrack3ahs-跟踪3AH信息组
     * 
     * @param vrrpTrack3ahs
     *            vrrpTrack3ahs-跟踪3AH信息组
     */
    public void setVrrpTrack3ahs(Collection<VrrpTrack3ah> vrrpTrack3ahs) {
        // Replaces the 3AH tracking list; a later add appends into the collection given here.
        this.vrrpTrack3ahs = vrrpTrack3ahs;
    }

    /**
     * 设置mcspId
     * 
     * @param mcspId
     *            mcspId
     */
    public void setMcspId(Integer mcspId) {
        this.mcspId = mcspId;
    }

    /**
     * 设置vrrpType-管理组类型
     * 
     * @param vrrpType
     *            vrrpType-管理组类型
     */
    public void setVrrpType(Integer vrrpType) {
        // Any Integer is stored; the expected codes are the five in VRRP_TYPE_ENUM.
        this.vrrpType = vrrpType;
    }

    /**
     * 设置vrrpTrackIpRoutings-跟踪IP路由信息组
     * @param vrrpTrackIpRoutings vrrpTrackIpRoutings-跟踪IP路由信息组
     */
    public void setVrrpTrackIpRoutings(Collection<VrrpTrackIpRouting> vrrpTrackIpRoutings) {
        // Replaces the IP-route tracking list; null lets the next add start a new ArrayList.
        this.vrrpTrackIpRoutings = vrrpTrackIpRoutings;
    }

    /**
     * VrrpGroup实例-VRRP (Virtual Router Redundancy Protocol)
     * AUTHENTICATION_MODE_ENUM
     * 
     * <p>
     */
    public static final class AUTHENTICATION_MODE_ENUM {
        /**
         * Integer codes 0 to 2 for authenticationMode (none, simple, MD5), matching the range
         * stated for the field.
         */
        private static final long serialVersionUID = 1L;

        /**
         * authenticationMode":安全认证 值0 :无安全认证
         */
        public static final Integer NONE = Integer.valueOf(0);

        /**
         * authenticationMode":安全认证 值1 :简单字段认证
         */
        public static final Integer SIMPLE = Integer.valueOf(1);

        /**
         * authenticationMode":安全认证 值2 :MD5 字符串认证
         */
        public static final Integer MD5 = Integer.valueOf(2);
    }

    /**
     * VrrpGroup实例-VRRP (Virtual Router Redundancy Protocol)
     * STATE_ENUM
     * 
     * <p>
     */
    public static final class STATE_ENUM {
        /**
         * Integer codes 0 to 2 for state: initialize, backup and master.
         */
        private static final long serialVersionUID = 1L;

        /**
         * state 管理组函数,当前状态 值0 :初始化
         */
        public static final Integer INITIALIZE = Integer.valueOf(0);

        /**
         * state 管理组函数,当前状态 值1 :备
         */
        public static final Integer BACKUP = Integer.valueOf(1);

        /**
         * state 管理组函数,当前状态 值2 :主
         */
        public static final Integer MASTER = Integer.valueOf(2);
    }

    /**
     * VrrpGroup实例-VRRP (Virtual Router Redundancy Protocol)
     * VRRP_TYPE_ENUM
     * 
     * <p>
     */
    public static final class VRRP_TYPE_ENUM {
        /**
         * Integer codes 0 to 4 for vrrpType; per the constant comments, 3 and 4 cover load-sharing
         * groups and their members.
         */
        private static final long serialVersionUID = 1L;

        /**
         * vrrpType":管理组类型 值0 :普通类型
         */
        public static final Integer NORMAL = Integer.valueOf(0);

        /**
         * vrrpType":管理组类型 值1 :管理组
         */
        public static final Integer ADMIN = Integer.valueOf(1);

        /**
         * vrrpType":管理组类型 值2 :成员组
         */
        public static final Integer MEMBER = Integer.valueOf(2);

        /**
         * vrrpType":管理组类型 值3 :负载分担组
         */
        public static final Integer LBRG = Integer.valueOf(3);

        /**
         * vrrpType":管理组类型 值4 : 负载分担成员组
         */
        public static final Integer LBRG_MEM = Integer.valueOf(4);
    }
}

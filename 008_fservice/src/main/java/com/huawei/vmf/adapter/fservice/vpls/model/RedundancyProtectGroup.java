/*
 * Models one redundancy protection group of pseudowires inside an L2VPN instance as a managed
 * object. It holds the group's name, LDP signal value, protection mode, reroute policy and delay,
 * a dual-receive flag and its member pseudowires. Identity is the base object's equals and
 * hashCode plus instance name, signal value and group name, so two groups that differ only in
 * mode, policy, delay, flag or members compare equal. Members are RpgPwMember objects that carry
 * the same three key fields. The nested holders list the Integer codes stored in protectMode and
 * reRoutePolicy.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class RedundancyProtectGroup extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells the name of a field declared below; for example,
     * PROTECT_GROUP_NAME is the string protectGroupName.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    public static final String PROTECT_GROUP_NAME = "protectGroupName";

    public static final String PROTECT_MODE = "protectMode";

    public static final String RE_ROUTE_POLICY = "reRoutePolicy";

    public static final String DELAY_TIME = "delayTime";

    public static final String DUAL_RECEIVE = "dualReceive";

    public static final String RPG_PW_MEMBERS = "rpgPwMembers";

    /**
     * instance name. Type:String
     */
    private String instanceName;

    /**
     * vpls Pw LdpSignal type. Type:Integer
     */
    private Integer vplsPwLdpSignal;

    /**
     * RedundancyProtectGroup name. Type:String
     */
    private String protectGroupName;

    /**
     * the protect mode. Type:Integer
     */
    private Integer protectMode;

    /**
     * when protect switch, select the route policy. Type:Integer
     */
    private Integer reRoutePolicy;

    /**
     * delay time to reroute. Type:Long
     */
    private Long delayTime;

    /**
     * whether dual receive. Type:Boolean
     */
    private Boolean dualReceive;

    /**
     * The RPG PW Member(s)
     */
    private Collection<RpgPwMember> rpgPwMembers;

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceName() {
        return this.instanceName;
    }

    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal) {
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    public Integer getVplsPwLdpSignal() {
        return this.vplsPwLdpSignal;
    }

    public void setProtectGroupName(String protectGroupName) {
        this.protectGroupName = protectGroupName;
    }

    public String getProtectGroupName() {
        return this.protectGroupName;
    }

    public void setProtectMode(Integer protectMode) {
        this.protectMode = protectMode;
    }

    public Integer getProtectMode() {
        return this.protectMode;
    }

    public void setReRoutePolicy(Integer reRoutePolicy) {
        this.reRoutePolicy = reRoutePolicy;
    }

    public Integer getReRoutePolicy() {
        return this.reRoutePolicy;
    }

    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }

    public Long getDelayTime() {
        return this.delayTime;
    }

    public void setDualReceive(Boolean dualReceive) {
        this.dualReceive = dualReceive;
    }

    public Boolean getDualReceive() {
        return this.dualReceive;
    }

    /**
     * Stores the reference as given, null included. Later addRpgPwMembers calls append into this
     * same collection, so a caller's collection passed here grows along with the group.
     */
    public void setRpgPwMembers(Collection<RpgPwMember> rpgPwMembers) {
        this.rpgPwMembers = rpgPwMembers;
    }

    /**
     * Returns the held collection itself, not a copy. It is null until the setter or
     * addRpgPwMembers supplies one.
     */
    public Collection<RpgPwMember> getRpgPwMembers() {
        return this.rpgPwMembers;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base hash and folds in the same three fields that equals compares, so
        // equal groups hash alike. A null field adds 0: with all three null, the result is the
        // base hash times 29791 (31 cubed).
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.vplsPwLdpSignal == null) ? 0 : this.vplsPwLdpSignal.hashCode());
        result = prime * result + ((this.protectGroupName == null) ? 0 : this.protectGroupName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the class check and the cast, so a mismatch in base
        // state ends the test here.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a
        // RedundancyProtectGroup even when every field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RedundancyProtectGroup other = (RedundancyProtectGroup) obj;

        // Only these three fields decide equality. protectMode, reRoutePolicy, delayTime,
        // dualReceive and the member list are ignored.
        return (Objects.equals(instanceName, other.instanceName))
            && (Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal))
            && (Objects.equals(protectGroupName, other.protectGroupName));
    }

    /**
     * 添加Pw
     */
    public void addRpgPwMembers(Collection<RpgPwMember> rpgPwMembers) {

        // Null or empty input returns at once, so no list is created just to stay empty.
        if (CollectionUtils.isEmpty(rpgPwMembers)) {
            return;
        }

        // The list is created lazily on the first non-empty add. A collection already set through
        // setRpgPwMembers is kept and appended to.
        if (null == this.rpgPwMembers) {
            this.rpgPwMembers = new ArrayList<RpgPwMember>();
        }

        // Appends without checking for duplicates, so the same member added twice appears twice.
        this.rpgPwMembers.addAll(rpgPwMembers);
    }

    /**
     * Integer codes for the protectMode field. They cover 0 to 3, one value each, and
     * setProtectMode does not check a value against them.
     */
    public static final class PROTECT_MODE_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        public static final Integer FRR = 2;

        public static final Integer MASTER_SLAVE = 0;

        public static final Integer INDEPENDENT = 1;

        public static final Integer NONE = 3;
    }

    /**
     * Integer codes for reRoutePolicy, 0 to 2. The field comment ties delayTime to rerouting, and
     * the DELAY code is 0.
     */
    public static final class RE_ROUTE_POLICY_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        public static final Integer DELAY = 0;

        public static final Integer IMMEDIATELY = 1;

        public static final Integer NEVER = 2;
    }
}

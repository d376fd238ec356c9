/*
 * Holds interface-level settings under an instance: IPv4 and IPv6 enable flags, per-level costs,
 * hello timers and hold multipliers, silent and point-to-point options, a hello mode, an LDP sync
 * state with timer settings, a circuit level type, and a collection of IsHelloAuthtication
 * entries. Identity is the superclass identity plus instanceId and ifName only, and equals,
 * hashCode and toString use just that pair. The authentication collection can be replaced with
 * setIsHelloAuthtications or extended with addIsHelloAuthtications, which creates an ArrayList the
 * first time one is needed. Every instance reports FeatureName.ISISCOMM, and the three nested
 * holders give the codes for helloMode, ldpSyncState and circuitLevelType.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class IsCircuit extends VmfMO {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each key string is exactly the name of the field it refers to.
     */
    public static final String IF_NAME = "ifName";

    public static final String INSTANCE_ID = "instanceId";

    public static final String IPV4_ENABLE = "ipv4Enable";

    public static final String IPV6_ENABLE = "ipv6Enable";

    public static final String LEVEL1_COST = "level1Cost";

    public static final String LEVEL1_HELLO_TIMER = "level1HelloTimer";
    
    public static final String LEVEL2_COST = "level2Cost";

    public static final String LEVEL2_HELLO_TIMER = "level2HelloTimer";

    public static final String SILENT_ENABLE = "silentEnable";

    public static final String TYPE_P2P_ENABLE = "typeP2pEnable";
    
    public static final String P2P_PEER_IP_IGNORE = "p2pPeerIpIgnore";
    
    public static final String HELLO_MODE = "helloMode";

    /**
     * ifName and instanceId are the only fields of this class that take part in equality. Every
     * other setting below can change without affecting equals or hashCode.
     */
    private String ifName;

    private Long instanceId;

    private Boolean ipv4Enable;

    private Boolean ipv6Enable;

    private Long level1Cost;

    private Long level1HelloTimer;

    private Long level2Cost;

    private Long level2HelloTimer;

    private Boolean silentEnable;

    private Boolean typeP2pEnable;
    
    private Boolean p2pPeerIpIgnore;
    
    /**
     * More key strings, each equal to its field name. IS_HELLO_AUTHTICATIONS keys the collection
     * field, and P2PHELLOTIMER, P2PHOLDMULTI and LDPSYNCTIMER key the matching timer fields.
     */
    public static final String CIRCUIT_LEVEL_TYPE ="circuitLevelType";
    public static final String LEVEL1_HOLD_MULTIPLIER = "level1HoldMultiplier";
    public static final String LEVEL2_HOLD_MULTIPLIER = "level2HoldMultiplier";
    public static final String LDP_SYNC_STATE = "ldpSyncState";
    public static final String LDP_SYNC_TIMER_ENABLE = "ldpSyncTimerEnable";
    public static final String LDP_SYN_INFINITE = "ldpSynInfinite";
    public static final String IS_HELLO_AUTHTICATIONS = "isHelloAuthtications";
    public static final String P2PHELLOTIMER = "p2pHelloTimer";
    public static final String P2PHOLDMULTI = "p2pHoldMulti";
    public static final String LDPSYNCTIMER = "ldpSyncTimer";
    
    /**
     * Expected to hold a CIRCUIT_LEVEL_TYPE_ENUM code: LEVEL_1 1, LEVEL_2 2 or LEVEL_1_2 3. The
     * setter does not check the value.
     */
    private Integer circuitLevelType;
    private Long level1HoldMultiplier;
    private Long level2HoldMultiplier;
    /**
     * Expected to hold a HELLO_MODE_ENUM code: NORMAL 1, SMALL 2 or PADDING 3. Its key constant
     * HELLO_MODE is declared with the earlier keys.
     */
    private Integer helloMode;
    private Long p2pHelloTimer;
    private Long p2pHoldMulti;
    /**
     * Expected to hold an LDP_SYNC_STATE_ENUM code: NO_CONFIG 1, ENABLE 2 or BLOCK 3.
     */
    private Integer ldpSyncState;
    private Boolean ldpSyncTimerEnable;
    private Long ldpSyncTimer;
    private Boolean ldpSynInfinite;

    /**
     * Null until setIsHelloAuthtications or a non-empty addIsHelloAuthtications call gives it a
     * value. Readers must allow for null.
     */
    private Collection<IsHelloAuthtication> isHelloAuthtications; 

    public Long getLevel1HoldMultiplier() {
        return level1HoldMultiplier;
    }

    public void setLevel1HoldMultiplier(Long level1HoldMultiplier) {
        this.level1HoldMultiplier = level1HoldMultiplier;
    }

    public Long getLevel2HoldMultiplier() {
        return level2HoldMultiplier;
    }

    public void setLevel2HoldMultiplier(Long level2HoldMultiplier) {
        this.level2HoldMultiplier = level2HoldMultiplier;
    }

    public Integer getHelloMode() {
        return helloMode;
    }

    public void setHelloMode(Integer helloMode) {
        this.helloMode = helloMode;
    }

    public Integer getLdpSyncState() {
        return ldpSyncState;
    }

    public void setLdpSyncState(Integer ldpSyncState) {
        this.ldpSyncState = ldpSyncState;
    }
    
    public Boolean getLdpSyncTimerEnable() {
        return ldpSyncTimerEnable;
    }

    public void setLdpSyncTimerEnable(Boolean ldpSyncTimerEnable) {
        this.ldpSyncTimerEnable = ldpSyncTimerEnable;
    }

    /**
     * Returns the field reference itself, which may be null. Changes a caller makes to the
     * returned collection change this object's state.
     */
    public Collection<IsHelloAuthtication> getIsHelloAuthtications() {
        return isHelloAuthtications;
    }

    /**
     * Stores the caller's collection reference as is. A later addIsHelloAuthtications call adds
     * into that same collection, so it must be mutable; an immutable list such as
     * Collections.emptyList() would make that call throw UnsupportedOperationException.
     */
    public void setIsHelloAuthtications(Collection<IsHelloAuthtication> isHelloAuthtications) {
        this.isHelloAuthtications = isHelloAuthtications;
    }
    
    /**
     * Appends entries instead of replacing them. Spring's CollectionUtils.isEmpty treats both null
     * and an empty input as nothing to add, so such calls leave the field untouched, even when it
     * is still null. For example, starting from null, adding two entries creates a list of two,
     * and a later call with one more entry gives three.
     */
    public void addIsHelloAuthtications(Collection<IsHelloAuthtication> isHelloAuthtications) {
        if (CollectionUtils.isEmpty(isHelloAuthtications)) {
            return;
        }
        // Lazy creation is needed because addAll below would throw on a null field.
        if (null == this.isHelloAuthtications) {
            this.isHelloAuthtications = new ArrayList<>();
        }
        // Duplicates are kept. Adding the same entry twice leaves it in the collection twice.
        this.isHelloAuthtications.addAll(isHelloAuthtications);
    }

    public Integer getCircuitLevelType() {
        return circuitLevelType;
    }

    public void setCircuitLevelType(Integer circuitLevelType) {
        this.circuitLevelType = circuitLevelType;
    }
    
    public Boolean getLdpSynInfinite() {
        return ldpSynInfinite;
    }

    public void setLdpSynInfinite(Boolean ldpSynInfinite) {
        this.ldpSynInfinite = ldpSynInfinite;
    }

    /*
     * -----------------------------------------------------
     * 2. Logical methods
     * -----------------------------------------------------
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass fields must match first. obj.getClass() below runs only when this returns
        // true, so a null obj has to be rejected here.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal even with the same instanceId
        // and ifName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IsCircuit other = (IsCircuit)obj;
        // None of the timers, costs, flags or authentication entries are compared. Two circuits
        // with the same instance and interface name are equal whatever else differs.
        return Objects.equals(instanceId, other.instanceId) && Objects.equals(ifName, other.ifName);
    }

    /*
     * -----------------------------------------------------
     * 4. Accessor methods
     * -----------------------------------------------------
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ISISCOMM;
    }

    /**
     * Get ifName.
     * 
     * @return ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * Get instanceId.
     * 
     * @return instanceId
     */
    public Long getInstanceId() {
        return instanceId;
    }

    /**
     * Get ipv4Enable.
     * 
     * @return ipv4Enable
     */
    public Boolean getIpv4Enable() {
        return ipv4Enable;
    }

    /**
     * Get ipv6Enable.
     * 
     * @return ipv6Enable
     */
    public Boolean getIpv6Enable() {
        return ipv6Enable;
    }

    /**
     * Get level1Cost.
     * 
     * @return level1Cost
     */
    public Long getLevel1Cost() {
        return level1Cost;
    }

    /**
     * Get level1HelloTimer.
     * 
     * @return level1HelloTimer
     */
    public Long getLevel1HelloTimer() {
        return level1HelloTimer;
    }

    /**
     * Get level2Cost.
     * 
     * @return level2Cost
     */
    public Long getLevel2Cost() {
        return level2Cost;
    }

    /**
     * Get level2HelloTimer.
     * 
     * @return level2HelloTimer
     */
    public Long getLevel2HelloTimer() {
        return level2HelloTimer;
    }

    /**
     * Get silentEnable.
     * 
     * @return silentEnable
     */
    public Boolean getSilentEnable() {
        return silentEnable;
    }

    /**
     * Get typeP2pEnable.
     * 
     * @return typeP2pEnable
     */
    public Boolean getTypeP2pEnable() {
        return typeP2pEnable;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds instanceId, then ifName, into the superclass hash, with null adding 0. For
        // example, with super hash h, instanceId 1L and a null ifName, the result is 31 * (31h +
        // 1) + 0 = 961h + 31.
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints devID and vrID, then only instanceId and ifName. None of the other settings,
        // including the authentication collection, are written out.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceId=");
        builder.append(instanceId);
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Set ifName.
     * 
     * @param ifName
     *            ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * Set instanceId.
     * 
     * @param instanceId
     *            instanceId
     */
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Set ipv4Enable.
     * 
     * @param ipv4Enable
     *            ipv4Enable
     */
    public void setIpv4Enable(Boolean ipv4Enable) {
        this.ipv4Enable = ipv4Enable;
    }

    /**
     * Set ipv6Enable.
     * 
     * @param ipv6Enable
     *            ipv6Enable
     */
    public void setIpv6Enable(Boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    /**
     * Set level1Cost.
     * 
     * @param level1Cost
     *            level1Cost
     */
    public void setLevel1Cost(Long level1Cost) {
        this.level1Cost = level1Cost;
    }

    /**
     * Set level1HelloTimer.
     * 
     * @param level1HelloTimer
     *            level1HelloTimer
     */
    public void setLevel1HelloTimer(Long level1HelloTimer) {
        this.level1HelloTimer = level1HelloTimer;
    }

    /**
     * Set level2Cost.
     * 
     * @param level2Cost
     *            level2Cost
     */
    public void setLevel2Cost(Long level2Cost) {
        this.level2Cost = level2Cost;
    }

    /**
     * Set level2HelloTimer.
     * 
     * @param level2HelloTimer
     *            level2HelloTimer
     */
    public void setLevel2HelloTimer(Long level2HelloTimer) {
        this.level2HelloTimer = level2HelloTimer;
    }

    /**
     * Set silentEnable.
     * 
     * @param silentEnable
     *            silentEnable
     */
    public void setSilentEnable(Boolean silentEnable) {
        this.silentEnable = silentEnable;
    }

    /**
     * Set typeP2pEnable.
     * 
     * @param typeP2pEnable
     *            typeP2pEnable
     */
    public void setTypeP2pEnable(Boolean typeP2pEnable) {
        this.typeP2pEnable = typeP2pEnable;
    }
    
    public Boolean getP2pPeerIpIgnore() {
        return p2pPeerIpIgnore;
    }
    
    public void setP2pPeerIpIgnore(Boolean p2pPeerIpIgnore) {
        this.p2pPeerIpIgnore = p2pPeerIpIgnore;
    }
    
    /**
     * Stored apart from level1HelloTimer and level2HelloTimer. Nothing in this class derives any
     * one of these timers from another.
     */
    public Long getP2pHelloTimer() {
        return p2pHelloTimer;
    }

    public void setP2pHelloTimer(Long p2pHelloTimer) {
        this.p2pHelloTimer = p2pHelloTimer;
    }

    public Long getP2pHoldMulti() {
        return p2pHoldMulti;
    }

    public void setP2pHoldMulti(Long p2pHoldMulti) {
        this.p2pHoldMulti = p2pHoldMulti;
    }

    public Long getLdpSyncTimer() {
        return ldpSyncTimer;
    }

    public void setLdpSyncTimer(Long ldpSyncTimer) {
        this.ldpSyncTimer = ldpSyncTimer;
    }

    /**
     * The Class HELLO_MODE_ENUM.
     */
    public static final class HELLO_MODE_ENUM {

        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Constant PADDING.
         */
        public static final Integer PADDING = 3;

        /**
         * The Constant NORMAL.
         */
        public static final Integer NORMAL = 1;

        /**
         * The Constant SMALL.
         */
        public static final Integer SMALL = 2;
    }

    /**
     * The Class LDP_SYNC_STATE_ENUM.
     */
    public static final class LDP_SYNC_STATE_ENUM {

        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Constant NO_CONFIG.
         */
        public static final Integer NO_CONFIG = 1;
        
        /**
         * The Constant ENABLE.
         */
        public static final Integer ENABLE = 2;

        /**
         * The Constant BLOCK.
         */
        public static final Integer BLOCK = 3;

    }

    /**
     * Codes for circuitLevelType. LEVEL_1_2 is 3, a separate code rather than a combination of
     * LEVEL_1 and LEVEL_2.
     */
    public static final class CIRCUIT_LEVEL_TYPE_ENUM {

        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Constant LEVEL_1.
         */
        public static final Integer LEVEL_1 = 1;
        
        /**
         * The Constant LEVEL_2.
         */
        public static final Integer LEVEL_2 = 2;

        /**
         * The Constant LEVEL_1_2.
         */
        public static final Integer LEVEL_1_2 = 3;
    }
}

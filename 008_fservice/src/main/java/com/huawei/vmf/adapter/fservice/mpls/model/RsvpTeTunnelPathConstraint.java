/*
 * Holds one tunnel's path constraints as a plain data object. For each of four path kinds
 * (primary, hot-standby, ordinary and best-effort) it keeps exclude-any, include-all and
 * include-any strings, an explicit path name, a hop limit, an LSP id and an LSP state. It also
 * keeps a tie-breaking mode, a bound static LSP name and the tunnel name. String constants give
 * each field's attribute name, and nested classes give the integer codes for the state and
 * tie-breaking fields. Identity for equals and hashCode comes from the superclass plus only
 * tunnelName and bindBiStaticLspName, so the other constraint values can change without changing
 * identity.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * rsvpTeTunnelPathConstraint MO
 * Constraint for Tunnel Path
 * 
 */

public class RsvpTeTunnelPathConstraint extends VmfMO {

    /**
     * Attribute-name keys: each string is spelled exactly like its private field below, so when a
     * field is added or renamed, keep its key spelled the same.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    public static final String BEST_EFFORT_EXCLUDE_ANY = "bestEffortExcludeAny";
    public static final String BEST_EFFORT_EXPLICIT_PATH_NAME = "bestEffortExplicitPathName";
    public static final String BEST_EFFORT_HOP_LIMIT = "bestEffortHopLimit";
    public static final String BEST_EFFORT_INCLUDE_ALL = "bestEffortIncludeAll";
    public static final String BEST_EFFORT_INCLUDE_ANY = "bestEffortIncludeAny";
    public static final String BEST_EFFORT_LSP_ID = "bestEffortLspId";
    public static final String BEST_EFFORT_LSP_STATE = "bestEffortLspState";
    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";
    public static final String HOT_STANDBY_EXCLUDE_ANY = "hotStandbyExcludeAny";
    public static final String HOT_STANDBY_EXPLICIT_PATH_NAME = "hotStandbyExplicitPathName";
    public static final String HOT_STANDBY_HOP_LIMIT = "hotStandbyHopLimit";
    public static final String HOT_STANDBY_INCLUDE_ALL = "hotStandbyIncludeAll";
    public static final String HOT_STANDBY_INCLUDE_ANY = "hotStandbyIncludeAny";
    public static final String HOT_STANDBY_LSP_ID = "hotStandbyLspId";
    public static final String HOT_STANDBY_LSP_STATE = "hotStandbyLspState";
    public static final String ORDINARY_EXCLUDE_ANY = "ordinaryExcludeAny";
    public static final String ORDINARY_EXPLICIT_PATH_NAME = "ordinaryExplicitPathName";
    public static final String ORDINARY_HOP_LIMIT = "ordinaryHopLimit";
    public static final String ORDINARY_INCLUDE_ALL = "ordinaryIncludeAll";
    public static final String ORDINARY_INCLUDE_ANY = "ordinaryIncludeAny";
    public static final String ORDINARY_LSP_ID = "ordinaryLspId";
    public static final String ORDINARY_LSP_STATE = "ordinaryLspState";
    public static final String PRIMARY_EXCLUDE_ANY = "primaryExcludeAny";
    public static final String PRIMARY_EXPLICIT_PATH_NAME = "primaryExplicitPathName";
    public static final String PRIMARY_HOP_LIMIT = "primaryHopLimit";
    public static final String PRIMARY_INCLUDE_ALL = "primaryIncludeAll";
    public static final String PRIMARY_INCLUDE_ANY = "primaryIncludeAny";
    public static final String PRIMARY_LSP_ID = "primaryLspId";
    public static final String PRIMARY_LSP_STATE = "primaryLspState";
    public static final String TIE_BREAKING = "tieBreaking";

    /**
     * Integer codes for bestEffortLspState: 0 means down and 1 means up. The field is a plain
     * Integer, so nothing here limits it to these two values.
     */
    public static class BEST_EFFORT_LSP_STATE_ENUM {
        public static final Integer DOWN = 0;
        public static final Integer UP = 1;
    }

    /**
     * The same 0 for down and 1 for up codes, here for hotStandbyLspState.
     */
    public static class HOT_STANDBY_LSP_STATE_ENUM {
        public static final Integer DOWN = 0;
        public static final Integer UP = 1;
    }

    /**
     * The same 0 for down and 1 for up codes, here for ordinaryLspState.
     */
    public static class ORDINARY_LSP_STATE_ENUM {
        public static final Integer DOWN = 0;
        public static final Integer UP = 1;
    }

    /**
     * The same 0 for down and 1 for up codes, here for primaryLspState.
     */
    public static class PRIMARY_LSP_STATE_ENUM {
        public static final Integer DOWN = 0;
        public static final Integer UP = 1;
    }

    /**
     * Codes stored in tieBreaking: 0 default, 1 least-fill, 2 most-fill and 3 random.
     * setTieBreaking accepts any Integer, so callers pass one of these constants.
     */
    public static final class TIE_BREAKING_ENUM {
        public static final Integer DEFAULT = 0;
        public static final Integer LEASTFILL = 1;
        public static final Integer MOSTFILL = 2;
        public static final Integer RANDOM = 3;
    }




    /**
     * All fields are boxed types that start as null, so null means a value was never set and every
     * getter can return null. Unboxing an unset hop limit, LSP id, state or tieBreaking throws
     * NullPointerException, so check first.
     */
    private String bestEffortExcludeAny;
    private String bestEffortExplicitPathName;
    private Long bestEffortHopLimit;
    private String bestEffortIncludeAll;
    private String bestEffortIncludeAny;
    private Long bestEffortLspId;
    /**
     * When set, holds one of the BEST_EFFORT_LSP_STATE_ENUM codes.
     */
    private Integer bestEffortLspState;
    /**
     * Together with tunnelName, this is the only field of this class that takes part in equals and
     * hashCode.
     */
    private String bindBiStaticLspName;
    private String hotStandbyExcludeAny;
    private String hotStandbyExplicitPathName;
    private Long hotStandbyHopLimit;
    private String hotStandbyIncludeAll;
    private String hotStandbyIncludeAny;
    private Long hotStandbyLspId;
    /**
     * When set, holds one of the HOT_STANDBY_LSP_STATE_ENUM codes.
     */
    private Integer hotStandbyLspState;
    private String ordinaryExcludeAny;
    private String ordinaryExplicitPathName;
    private Long ordinaryHopLimit;
    private String ordinaryIncludeAll;
    private String ordinaryIncludeAny;
    private Long ordinaryLspId;
    /**
     * When set, holds one of the ORDINARY_LSP_STATE_ENUM codes.
     */
    private Integer ordinaryLspState;
    private String primaryExcludeAny;
    private String primaryExplicitPathName;
    private Long primaryHopLimit;
    private String primaryIncludeAll;
    private String primaryIncludeAny;
    private Long primaryLspId;
    /**
     * When set, holds one of the PRIMARY_LSP_STATE_ENUM codes.
     */
    private Integer primaryLspState;
    /**
     * When set, holds one of the TIE_BREAKING_ENUM codes.
     */
    private Integer tieBreaking;
    /**
     * Part of this object's identity: equals and hashCode read it along with bindBiStaticLspName.
     */
    private String tunnelName;


    /**
     * Two objects are equal only when the superclass equality holds, both have exactly the same
     * runtime class, and tunnelName and bindBiStaticLspName match. For example, two constraints
     * for tunnel "t1" with the same bound LSP name but different primaryHopLimit values compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass comparison runs first, and obj is cast and its class read only after it
        // returns true.
        if (!super.equals(obj))
            return false;
        // An exact class comparison rather than instanceof means a subclass instance never equals
        // a plain RsvpTeTunnelPathConstraint, and the check stays symmetric.
        if (getClass() != obj.getClass())
            return false;
        RsvpTeTunnelPathConstraint other = (RsvpTeTunnelPathConstraint) obj;
        // Objects.equals treats two nulls as equal. Any field added to or dropped from this
        // comparison must get the same change in hashCode, so that equal objects keep equal
        // hashes.
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(bindBiStaticLspName, other.bindBiStaticLspName);
    }

    public String getBestEffortExcludeAny() {
        return bestEffortExcludeAny;
    }

    public String getBestEffortExplicitPathName() {
        return bestEffortExplicitPathName;
    }

    public Long getBestEffortHopLimit() {
        return bestEffortHopLimit;
    }

    public String getBestEffortIncludeAll() {
        return bestEffortIncludeAll;
    }

    public String getBestEffortIncludeAny() {
        return bestEffortIncludeAny;
    }

    public Long getBestEffortLspId() {
        return bestEffortLspId;
    }

    public Integer getBestEffortLspState() {
        return bestEffortLspState;
    }

    public String getBindBiStaticLspName() {
        return bindBiStaticLspName;
    }

    /**
     * Always returns MPLS for this type, whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public String getHotStandbyExcludeAny() {
        return hotStandbyExcludeAny;
    }

    public String getHotStandbyExplicitPathName() {
        return hotStandbyExplicitPathName;
    }

    public Long getHotStandbyHopLimit() {
        return hotStandbyHopLimit;
    }

    public String getHotStandbyIncludeAll() {
        return hotStandbyIncludeAll;
    }

    public String getHotStandbyIncludeAny() {
        return hotStandbyIncludeAny;
    }

    public Long getHotStandbyLspId() {
        return hotStandbyLspId;
    }

    public Integer getHotStandbyLspState() {
        return hotStandbyLspState;
    }

    public String getOrdinaryExcludeAny() {
        return ordinaryExcludeAny;
    }

    public String getOrdinaryExplicitPathName() {
        return ordinaryExplicitPathName;
    }

    public Long getOrdinaryHopLimit() {
        return ordinaryHopLimit;
    }

    public String getOrdinaryIncludeAll() {
        return ordinaryIncludeAll;
    }

    public String getOrdinaryIncludeAny() {
        return ordinaryIncludeAny;
    }

    public Long getOrdinaryLspId() {
        return ordinaryLspId;
    }

    public Integer getOrdinaryLspState() {
        return ordinaryLspState;
    }

    public String getPrimaryExcludeAny() {
        return primaryExcludeAny;
    }

    public String getPrimaryExplicitPathName() {
        return primaryExplicitPathName;
    }

    public Long getPrimaryHopLimit() {
        return primaryHopLimit;
    }

    public String getPrimaryIncludeAll() {
        return primaryIncludeAll;
    }

    public String getPrimaryIncludeAny() {
        return primaryIncludeAny;
    }

    public Long getPrimaryLspId() {
        return primaryLspId;
    }

    public Integer getPrimaryLspState() {
        return primaryLspState;
    }

    public Integer getTieBreaking() {
        return tieBreaking;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * Builds a one-line summary headed by the runtime class's simple name, followed by devID and
     * vrID from the superclass and then the string fields. Hop limits, LSP ids, LSP states and
     * tieBreaking are not printed, and unset fields appear as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", bestEffortExcludeAny=");
        builder.append(bestEffortExcludeAny);
        // tunnelName sits among the best-effort fields rather than first. The order here only
        // affects the text layout, not equality.
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", bestEffortExplicitPathName=");
        builder.append(bestEffortExplicitPathName);
        builder.append(", bestEffortIncludeAll=");
        builder.append(bestEffortIncludeAll);
        builder.append(", bestEffortIncludeAny=");
        builder.append(bestEffortIncludeAny);
        builder.append(", bindBiStaticLspName=");
        builder.append(bindBiStaticLspName);
        builder.append(", hotStandbyExcludeAny=");
        builder.append(hotStandbyExcludeAny);
        builder.append(", hotStandbyExplicitPathName=");
        builder.append(hotStandbyExplicitPathName);
        builder.append(", hotStandbyIncludeAll=");
        builder.append(hotStandbyIncludeAll);
        builder.append(", hotStandbyIncludeAny=");
        builder.append(hotStandbyIncludeAny);
        builder.append(", ordinaryExcludeAny=");
        builder.append(ordinaryExcludeAny);
        builder.append(", ordinaryExplicitPathName=");
        builder.append(ordinaryExplicitPathName);
        builder.append(", ordinaryIncludeAll=");
        builder.append(ordinaryIncludeAll);
        builder.append(", ordinaryIncludeAny=");
        builder.append(ordinaryIncludeAny);
        builder.append(", primaryExcludeAny=");
        builder.append(primaryExcludeAny);
        builder.append(", primaryExplicitPathName=");
        builder.append(primaryExplicitPathName);
        builder.append(", primaryIncludeAll=");
        builder.append(primaryIncludeAll);
        builder.append(", primaryIncludeAny=");
        builder.append(primaryIncludeAny);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Mixes the superclass hash with the same two fields that equals compares, using the usual
     * multiply-by-31 scheme with 0 for null. With a superclass hash of 1 and both names null, the
     * result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // tunnelName is folded in before bindBiStaticLspName, so swapping the two values between
        // objects changes the hash. int overflow simply wraps, which is acceptable for a hash.
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        result = prime * result + ((bindBiStaticLspName == null) ? 0 : bindBiStaticLspName.hashCode());
        return result;
    }

    /**
     * Setters store the given value as is, with no null, length or range check, and passing null
     * returns a field to the unset state.
     */
    public void setBestEffortExcludeAny(String bestEffortExcludeAny) {
        this.bestEffortExcludeAny = bestEffortExcludeAny;
    }

    public void setBestEffortExplicitPathName(String bestEffortExplicitPathName) {
        this.bestEffortExplicitPathName = bestEffortExplicitPathName;
    }

    /**
     * Hop limits are Longs with no bound applied here, so zero or negative values are stored
     * unchanged.
     */
    public void setBestEffortHopLimit(Long bestEffortHopLimit) {
        this.bestEffortHopLimit = bestEffortHopLimit;
    }

    public void setBestEffortIncludeAll(String bestEffortIncludeAll) {
        this.bestEffortIncludeAll = bestEffortIncludeAll;
    }

    public void setBestEffortIncludeAny(String bestEffortIncludeAny) {
        this.bestEffortIncludeAny = bestEffortIncludeAny;
    }

    public void setBestEffortLspId(Long bestEffortLspId) {
        this.bestEffortLspId = bestEffortLspId;
    }

    /**
     * Expected to receive a BEST_EFFORT_LSP_STATE_ENUM code, though any Integer is stored.
     */
    public void setBestEffortLspState(Integer bestEffortLspState) {
        this.bestEffortLspState = bestEffortLspState;
    }

    /**
     * Changing this value changes equals and hashCode, so do not call it while the object is held
     * in a hash-based set or used as a map key.
     */
    public void setBindBiStaticLspName(String bindBiStaticLspName) {
        this.bindBiStaticLspName = bindBiStaticLspName;
    }

    public void setHotStandbyExcludeAny(String hotStandbyExcludeAny) {
        this.hotStandbyExcludeAny = hotStandbyExcludeAny;
    }

    public void setHotStandbyExplicitPathName(String hotStandbyExplicitPathName) {
        this.hotStandbyExplicitPathName = hotStandbyExplicitPathName;
    }

    public void setHotStandbyHopLimit(Long hotStandbyHopLimit) {
        this.hotStandbyHopLimit = hotStandbyHopLimit;
    }

    public void setHotStandbyIncludeAll(String hotStandbyIncludeAll) {
        this.hotStandbyIncludeAll = hotStandbyIncludeAll;
    }

    public void setHotStandbyIncludeAny(String hotStandbyIncludeAny) {
        this.hotStandbyIncludeAny = hotStandbyIncludeAny;
    }

    public void setHotStandbyLspId(Long hotStandbyLspId) {
        this.hotStandbyLspId = hotStandbyLspId;
    }

    public void setHotStandbyLspState(Integer hotStandbyLspState) {
        this.hotStandbyLspState = hotStandbyLspState;
    }

    public void setOrdinaryExcludeAny(String ordinaryExcludeAny) {
        this.ordinaryExcludeAny = ordinaryExcludeAny;
    }

    public void setOrdinaryExplicitPathName(String ordinaryExplicitPathName) {
        this.ordinaryExplicitPathName = ordinaryExplicitPathName;
    }

    public void setOrdinaryHopLimit(Long ordinaryHopLimit) {
        this.ordinaryHopLimit = ordinaryHopLimit;
    }

    public void setOrdinaryIncludeAll(String ordinaryIncludeAll) {
        this.ordinaryIncludeAll = ordinaryIncludeAll;
    }

    public void setOrdinaryIncludeAny(String ordinaryIncludeAny) {
        this.ordinaryIncludeAny = ordinaryIncludeAny;
    }

    public void setOrdinaryLspId(Long ordinaryLspId) {
        this.ordinaryLspId = ordinaryLspId;
    }

    public void setOrdinaryLspState(Integer ordinaryLspState) {
        this.ordinaryLspState = ordinaryLspState;
    }

    public void setPrimaryExcludeAny(String primaryExcludeAny) {
        this.primaryExcludeAny = primaryExcludeAny;
    }

    public void setPrimaryExplicitPathName(String primaryExplicitPathName) {
        this.primaryExplicitPathName = primaryExplicitPathName;
    }

    public void setPrimaryHopLimit(Long primaryHopLimit) {
        this.primaryHopLimit = primaryHopLimit;
    }

    public void setPrimaryIncludeAll(String primaryIncludeAll) {
        this.primaryIncludeAll = primaryIncludeAll;
    }

    public void setPrimaryIncludeAny(String primaryIncludeAny) {
        this.primaryIncludeAny = primaryIncludeAny;
    }

    public void setPrimaryLspId(Long primaryLspId) {
        this.primaryLspId = primaryLspId;
    }

    /**
     * Expected to receive a PRIMARY_LSP_STATE_ENUM code, though any Integer is stored.
     */
    public void setPrimaryLspState(Integer primaryLspState) {
        this.primaryLspState = primaryLspState;
    }

    /**
     * Expected to receive a TIE_BREAKING_ENUM code, though any Integer is stored.
     */
    public void setTieBreaking(Integer tieBreaking) {
        this.tieBreaking = tieBreaking;
    }

    /**
     * Like setBindBiStaticLspName, this changes the object's identity, so avoid calling it on an
     * instance stored in a hash-based collection.
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }
}

/*
 * Holds the path constraints of one SR-TE tunnel under the MPLS feature: four LSP ids, one per
 * path role, plus the hot-standby state, affinity strings, explicit path name and hop limit. Only
 * the tunnel name, with the inherited key, decides equals and hashCode. Two objects for the same
 * tunnel therefore compare equal whatever their LSP ids or hot-standby settings. A HashSet keeps
 * the first of two such objects and ignores the second add, so an updated copy must be removed and
 * re-added to take its place.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Path constraints of an SR-TE tunnel: the LSP IDs per path and the hot-standby path settings.
 * Identity is the base key plus tunnel name.
 */
public class SrTeTunnelPathConstraint extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each key constant is the exact spelling of its field, starting with tunnelName and running
     * through the four LSP ids and the hot-standby settings.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    public static final String PRIMARY_LSP_ID = "primaryLspId";

    public static final String HOT_STANDBY_LSP_ID = "hotStandbyLspId";

    public static final String BEST_EFFORT_LSP_ID = "bestEffortLspId";

    public static final String ORDINARY_LSP_ID = "ordinaryLspId";

    public static final String HOT_STANDBY_LSP_STATE = "hotStandbyLspState";

    public static final String HOT_STANDBY_EXCLUDE_ANY = "hotStandbyExcludeAny";

    public static final String HOT_STANDBY_EXPLICIT_PATH_NAME = "hotStandbyExplicitPathName";

    public static final String HOT_STANDBY_HOP_LIMIT = "hotStandbyHopLimit";

    public static final String HOT_STANDBY_INCLUDE_ALL = "hotStandbyIncludeAll";

    public static final String HOT_STANDBY_INCLUDE_ANY = "hotStandbyIncludeAny";

    private String tunnelName;

    /**
     * The four LSP ids are boxed Longs, so each may be null; none of them takes part in equals or
     * hashCode.
     */
    private Long primaryLspId;

    private Long hotStandbyLspId;

    private Long bestEffortLspId;

    private Long ordinaryLspId;

    /**
     * Boxed Integer, so it may be null; like every hot-standby field it leaves equality untouched.
     */
    private Integer hotStandbyLspState;

    private String hotStandbyExcludeAny;

    private String hotStandbyExplicitPathName;

    /**
     * Boxed Long, null when unset, unlike the exclude-any, include-all and include-any values
     * around it, which are held as strings.
     */
    private Long hotStandbyHopLimit;

    private String hotStandbyIncludeAll;

    private String hotStandbyIncludeAny;

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Long getPrimaryLspId() {
        return primaryLspId;
    }

    public void setPrimaryLspId(Long primaryLspId) {
        this.primaryLspId = primaryLspId;
    }

    public Long getHotStandbyLspId() {
        return hotStandbyLspId;
    }

    public void setHotStandbyLspId(Long hotStandbyLspId) {
        this.hotStandbyLspId = hotStandbyLspId;
    }

    public Long getBestEffortLspId() {
        return bestEffortLspId;
    }

    public void setBestEffortLspId(Long bestEffortLspId) {
        this.bestEffortLspId = bestEffortLspId;
    }

    public Long getOrdinaryLspId() {
        return ordinaryLspId;
    }

    public void setOrdinaryLspId(Long ordinaryLspId) {
        this.ordinaryLspId = ordinaryLspId;
    }

    public Integer getHotStandbyLspState() {
        return hotStandbyLspState;
    }

    public void setHotStandbyLspState(Integer hotStandbyLspState) {
        this.hotStandbyLspState = hotStandbyLspState;
    }

    public String getHotStandbyExcludeAny() {
        return hotStandbyExcludeAny;
    }

    public void setHotStandbyExcludeAny(String hotStandbyExcludeAny) {
        this.hotStandbyExcludeAny = hotStandbyExcludeAny;
    }

    public String getHotStandbyExplicitPathName() {
        return hotStandbyExplicitPathName;
    }

    public void setHotStandbyExplicitPathName(String hotStandbyExplicitPathName) {
        this.hotStandbyExplicitPathName = hotStandbyExplicitPathName;
    }

    public Long getHotStandbyHopLimit() {
        return hotStandbyHopLimit;
    }

    public void setHotStandbyHopLimit(Long hotStandbyHopLimit) {
        this.hotStandbyHopLimit = hotStandbyHopLimit;
    }

    public String getHotStandbyIncludeAll() {
        return hotStandbyIncludeAll;
    }

    public void setHotStandbyIncludeAll(String hotStandbyIncludeAll) {
        this.hotStandbyIncludeAll = hotStandbyIncludeAll;
    }

    public String getHotStandbyIncludeAny() {
        return hotStandbyIncludeAny;
    }

    public void setHotStandbyIncludeAny(String hotStandbyIncludeAny) {
        this.hotStandbyIncludeAny = hotStandbyIncludeAny;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hash uses tunnelName only, matching equals, so changing any other field keeps the hash;
        // changing tunnelName while the object is in a HashSet or is a HashMap key makes later
        // lookups miss it.
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus tunnelName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SrTeTunnelPathConstraint other = (SrTeTunnelPathConstraint) obj;
        return Objects.equals(tunnelName, other.tunnelName);
    }
}

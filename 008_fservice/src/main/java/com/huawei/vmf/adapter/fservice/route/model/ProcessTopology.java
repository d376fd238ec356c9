/*
 * Holds the settings of one OSPF process topology, reported under the OSPFV2 feature. It keeps
 * scalar keys (topoName, processId, maxLoadBalancing), one DefaultRouteMT, and collections of
 * filter-policy, import-route, ASBR-summary and route-priority entries. Each collection can be
 * replaced whole through its setter, or grown through its add method, which creates an ArrayList
 * on first use. equals and hashCode combine the VmfMO result with topoName, version and processId.
 * The child collections, defaultRouteMT and maxLoadBalancing take no part in them. The string
 * constants hold the property names of the fields they mirror.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * OSPFV2拓扑配置模型
 * <p>
 * 
 * @see VmfMO
 */
public class ProcessTopology extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字段topoName
     */
    public static final String TOPO_NAME = "topoName";

    /**
     * 字段version
     */
    public static final String VERSION = "version";

    /**
     * 字段processId
     */
    public static final String PROCESS_ID = "processId";

    /**
     * 字段filterPolicyMTs
     */
    public static final String FILTER_POLICY_MTS = "filterPolicyMTs";

    /**
     * 字段importRouteMTs
     */
    public static final String IMPORT_ROUTE_MTS = "importRouteMTs";

    /**
     * 字段defaultRouteMT
     */
    public static final String DEFAULT_ROUTE_MT = "defaultRouteMT";

    /**
     * 字段maxLoadBalancing
     */
    public static final String MAX_LOAD_BALANCING = "maxLoadBalancing";

    /**
     * 字段asbrSummaryMTs
     */
    public static final String ASBR_SUMMARY_MTS = "asbrSummaryMTs";

    /**
     * 字段topoName
     */
    private String topoName;

    /**
     * 字段version
     */
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * 字段processId
     */
    private Long processId;

    /**
     * 字段filterPolicyMTs
     */
    private Collection<FilterPolicyMT> filterPolicyMTs;

    /**
     * 字段importRouteMTs
     */
    private Collection<ImportRouteMT> importRouteMTs;

    /**
     * 字段defaultRouteMT
     */
    private DefaultRouteMT defaultRouteMT;

    /**
     * 字段maxLoadBalancing
     */
    private Long maxLoadBalancing;

    /**
     * 字段asbrSummaryMTs
     */
    private Collection<AsbrSummaryMT> asbrSummaryMTs;

    /**
     * routePriorityMTs
     */
    private Collection<RoutePriorityMT> routePriorityMTs;

    /**
     * addAsbrSummaryMTs
     * 
     * @param asbrSummaryMTs asbrSummaryMTs
     */
    public void addAsbrSummaryMTs(Collection<AsbrSummaryMT> asbrSummaryMTs) {
        // A null or empty argument returns here, so a field that was never filled stays null
        // rather than becoming an empty list. Callers of getAsbrSummaryMTs must still check for
        // null.
        if (CollectionUtils.isEmpty(asbrSummaryMTs)) {
            return;
        }
        // The list is created only on the first non-empty add. If a collection was stored earlier
        // through setAsbrSummaryMTs, addAll below writes into that same object, so it must accept
        // additions.
        if (null == this.asbrSummaryMTs) {
            this.asbrSummaryMTs = new ArrayList<AsbrSummaryMT>();
        }
        // Elements are appended as they are, with no duplicate check. Adding the same entry twice
        // leaves two references to it.
        this.asbrSummaryMTs.addAll(asbrSummaryMTs);
    }

    /**
     * addFilterPolicyMTs
     * 
     * @param filterPolicyMTs filterPolicyMTs
     */
    public void addFilterPolicyMTs(Collection<FilterPolicyMT> filterPolicyMTs) {
        // A null or empty argument is a no-op, and the field keeps its current value, which may be
        // null.
        if (CollectionUtils.isEmpty(filterPolicyMTs)) {
            return;
        }
        // The ArrayList is created lazily, the same way as in the other add methods of this class.
        if (null == this.filterPolicyMTs) {
            this.filterPolicyMTs = new ArrayList<FilterPolicyMT>();
        }
        this.filterPolicyMTs.addAll(filterPolicyMTs);
    }

    /**
     * addImportRouteMTs
     * 
     * @param importRouteMTs importRouteMTs
     */
    public void addImportRouteMTs(Collection<ImportRouteMT> importRouteMTs) {
        // A null or empty argument leaves importRouteMTs untouched.
        if (CollectionUtils.isEmpty(importRouteMTs)) {
            return;
        }
        // An earlier setImportRouteMTs value is reused here rather than replaced, so additions go
        // into that collection.
        if (null == this.importRouteMTs) {
            this.importRouteMTs = new ArrayList<ImportRouteMT>();
        }
        this.importRouteMTs.addAll(importRouteMTs);
    }

    /**
     * getRoutePriorityMTs
     * 
     * @return routePriorityMTs
     */
    public Collection<RoutePriorityMT> getRoutePriorityMTs() {
        // Returns the stored reference itself, so changes made through it change this object. The
        // result is null if nothing was set or added.
        return routePriorityMTs;
    }

    /**
     * setRoutePriorityMTs
     * 
     * @param routePriorityMTs routePriorityMTs
     */
    public void setRoutePriorityMTs(Collection<RoutePriorityMT> routePriorityMTs) {
        this.routePriorityMTs = routePriorityMTs;
    }

    /**
     * addRoutePriorityMTs
     * 
     * @param routePriorityMTs routePriorityMTs
     */
    public void addRoutePriorityMTs(Collection<RoutePriorityMT> routePriorityMTs) {
        // A null or empty argument returns before any list is created.
        if (CollectionUtils.isEmpty(routePriorityMTs)) {
            return;
        }

        if (null == this.routePriorityMTs) {
            this.routePriorityMTs = new ArrayList<RoutePriorityMT>();
        }
        // Appends to the existing collection, whether it came from the setter or from an earlier
        // add.
        this.routePriorityMTs.addAll(routePriorityMTs);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false when the VmfMO-level comparison fails, which also covers a null obj as
        // long as super.equals rejects it. obj is dereferenced on the next check.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // ProcessTopology.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProcessTopology other = (ProcessTopology) obj;
        // The field initializer gives version the same value in every instance, so in practice
        // topoName and processId decide equality here. Objects.equals treats two nulls as equal.
        return Objects.equals(processId, other.processId) && Objects.equals(version, other.version)
            && Objects.equals(topoName, other.topoName);
    }

    /**
     * getAsbrSummaryMTs
     * 
     * @return asbrSummaryMTs
     */
    public Collection<AsbrSummaryMT> getAsbrSummaryMTs() {
        return asbrSummaryMTs;
    }

    /**
     * getDefaultRouteMT
     * 
     * @return defaultRouteMT
     */
    public DefaultRouteMT getDefaultRouteMT() {
        return defaultRouteMT;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Ties every instance of this class to FeatureName.OSPFV2, whatever its field values.
        return FeatureName.OSPFV2;
    }

    /**
     * getFilterPolicyMTs
     * 
     * @return filterPolicyMTs
     */
    public Collection<FilterPolicyMT> getFilterPolicyMTs() {
        return filterPolicyMTs;
    }

    /**
     * getImportRouteMTs
     * 
     * @return importRouteMTs
     */
    public Collection<ImportRouteMT> getImportRouteMTs() {
        return importRouteMTs;
    }

    /**
     * getMaxLoadBalancing
     * 
     * @return maxLoadBalancing
     */
    public Long getMaxLoadBalancing() {
        return maxLoadBalancing;
    }

    /**
     * getProcessId
     * 
     * @return processId
     */
    public Long getProcessId() {
        return processId;
    }

    /**
     * getTopoName
     * 
     * @return topoName
     */
    public String getTopoName() {
        return topoName;
    }

    /**
     * getVersion 该字段不可配置
     * 
     * @return version
     */
    public Integer getVersion() {
        // version is final and set from OspfSite.VERSION_ENUM.VERSION_ENUM_2, and setVersion does
        // not change it. This matches the note that the field cannot be configured.
        return version;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each step multiplies by 31 and adds one field's hash, with null counted as 0. The result
        // is ((h*31 + topoName hash)*31 + version hash)*31 + processId hash, where h is
        // super.hashCode(). int overflow wraps silently.
        result = prime * result + ((topoName == null) ? 0 : topoName.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        // These are the same three fields equals compares, so equal objects get equal hashes.
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Only the identity fields appear in the text; the collections and maxLoadBalancing are
        // left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append("[devID=");
        stringBuilder.append(getDevID());
        stringBuilder.append(", vrID=");
        stringBuilder.append(getVrID());
        stringBuilder.append(", topoName=");
        stringBuilder.append(topoName);
        stringBuilder.append(", version=");
        stringBuilder.append(version);
        stringBuilder.append(", processId=");
        stringBuilder.append(processId);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * setAsbrSummaryMTs
     * 
     * @param asbrSummaryMTs asbrSummaryMTs
     */
    public void setAsbrSummaryMTs(Collection<AsbrSummaryMT> asbrSummaryMTs) {
        // Stores the caller's collection directly. null clears it, and a later addAsbrSummaryMTs
        // then starts a new ArrayList.
        this.asbrSummaryMTs = asbrSummaryMTs;
    }

    /**
     * setDefaultRouteMT
     *
     * @param defaultRouteMT defaultRouteMT
     */
    public void setDefaultRouteMT(DefaultRouteMT defaultRouteMT) {
        // Stores a single reference, which may be null; defaultRouteMT has no add method.
        this.defaultRouteMT = defaultRouteMT;
    }

    /**
     * setFilterPolicyMTs
     * 
     * @param filterPolicyMTs filterPolicyMTs
     */
    public void setFilterPolicyMTs(Collection<FilterPolicyMT> filterPolicyMTs) {
        // Replaces any list built by addFilterPolicyMTs; earlier entries are dropped.
        this.filterPolicyMTs = filterPolicyMTs;
    }

    /**
     * setImportRouteMTs
     * 
     * @param importRouteMTs importRouteMTs
     */
    public void setImportRouteMTs(Collection<ImportRouteMT> importRouteMTs) {
        // Replaces any list built by addImportRouteMTs; the passed collection becomes the target
        // of later adds.
        this.importRouteMTs = importRouteMTs;
    }

    /**
     * setMaxLoadBalancing
     * 
     * @param maxLoadBalancing maxLoadBalancing
     */
    public void setMaxLoadBalancing(Long maxLoadBalancing) {
        // Accepts any Long, including null; no range is checked here.
        this.maxLoadBalancing = maxLoadBalancing;
    }

    /**
     * setProcessId
     * 
     * @param processId processId
     */
    public void setProcessId(Long processId) {
        // processId takes part in equals and hashCode, so changing it after the object is placed
        // in a hash-based set or map hides it there.
        this.processId = processId;
    }

    /**
     * setTopoName
     * 
     * @param topoName topoName
     */
    public void setTopoName(String topoName) {
        // topoName is also part of equals and hashCode, so the same care applies when changing it
        // on an object already stored in a hash-based collection.
        this.topoName = topoName;
    }

    /**
     * setVersion
     * 
     * @param version version
     */
    public void setVersion(Integer version) {
    }
}

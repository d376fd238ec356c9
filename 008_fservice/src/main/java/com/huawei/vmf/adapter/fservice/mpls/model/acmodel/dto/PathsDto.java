/*
 * Models one path of a tunnel: its role, LSP id, active flag, ordered hops and the constraints
 * requested for it. Jackson fills the mapped fields from each entry of the "paths" array in
 * PathListDto. The owning SrTeTunnelAcModel is kept outside JSON and is only linked by calling
 * setParentSrTeTunnelAcModel after parsing. Every field is boxed or a String, so a missing key
 * leaves it null.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PathsDto {
    @JsonProperty("path-role")
    private String pathRole;
    @JsonProperty("lsp-id")
    private Long lspId;
    /**
     * Boxed Boolean with three states: true, false, or null when "active" is absent. Unboxing it
     * to a primitive boolean throws when it is null.
     */
    @JsonProperty("active")
    private Boolean active;
    /**
     * Nested object whose "hop" array carries the hops of this path, in array order. It is null if
     * the key is missing.
     */
    @JsonProperty("hops")
    private HopsDto hops;

    /**
     * Bandwidth, both latencies and the affinity, priority and hop-limit fields below are all held
     * as text. No unit or numeric range is checked here, and by Jackson's default coercion a JSON
     * number for these keys is stored in its string form.
     */
    @JsonProperty("bandwidth")
    private String bandwidth;
    @JsonProperty("request-latency")
    private String requestLatency;
    @JsonProperty("path-latency")
    private String pathLatency;
    
    @JsonProperty("include-affinity-any")
    private String includeAffinityAny;
    @JsonProperty("include-affinity-all")
    private String includeAffinityAll;
    @JsonProperty("exclude-affinity")
    private String excludeAffinity;
    @JsonProperty("setup-priority")
    private String setupPriority;
    @JsonProperty("holdup-priority")
    private String holdupPriority;
    @JsonProperty("hop-limit")
    private String hopLimit;
    /**
     * Excluded from JSON in both directions, so parsing never sets it and writing never emits it.
     * It stays null until setParentSrTeTunnelAcModel is called.
     */
    @JsonIgnore
    private SrTeTunnelAcModel parentSrTeTunnelAcModel;

    public String getPathRole() {
        return pathRole;
    }

    public void setPathRole(String pathRole) {
        this.pathRole = pathRole;
    }

    public Long getLspId() {
        return lspId;
    }

    public void setLspId(Long lspId) {
        this.lspId = lspId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public HopsDto getHops() {
        return hops;
    }

    public void setHops(HopsDto hops) {
        this.hops = hops;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getRequestLatency() {
        return requestLatency;
    }

    public void setRequestLatency(String requestLatency) {
        this.requestLatency = requestLatency;
    }

    public String getPathLatency() {
        return pathLatency;
    }

    public void setPathLatency(String pathLatency) {
        this.pathLatency = pathLatency;
    }


    public String getIncludeAffinityAny() {
        return includeAffinityAny;
    }

    public void setIncludeAffinityAny(String includeAffinityAny) {
        this.includeAffinityAny = includeAffinityAny;
    }

    public String getIncludeAffinityAll() {
        return includeAffinityAll;
    }

    public void setIncludeAffinityAll(String includeAffinityAll) {
        this.includeAffinityAll = includeAffinityAll;
    }

    public String getExcludeAffinity() {
        return excludeAffinity;
    }

    public void setExcludeAffinity(String excludeAffinity) {
        this.excludeAffinity = excludeAffinity;
    }

    public String getSetupPriority() {
        return setupPriority;
    }

    public void setSetupPriority(String setupPriority) {
        this.setupPriority = setupPriority;
    }

    public String getHoldupPriority() {
        return holdupPriority;
    }

    public void setHoldupPriority(String holdupPriority) {
        this.holdupPriority = holdupPriority;
    }

    public String getHopLimit() {
        return hopLimit;
    }

    public void setHopLimit(String hopLimit) {
        this.hopLimit = hopLimit;
    }

    /**
     * Returns null on any instance built only by Jackson, unless the setter has since been called.
     */
    public SrTeTunnelAcModel getParentSrTeTunnelAcModel() {
        return parentSrTeTunnelAcModel;
    }

    public void setParentSrTeTunnelAcModel(SrTeTunnelAcModel parentSrTeTunnelAcModel) {
        this.parentSrTeTunnelAcModel = parentSrTeTunnelAcModel;
    }

    /**
     * Covers every JSON-mapped field, including the nested hops, but leaves out the parent link.
     */
    @Override
    public String toString() {
        return "PathsDto [pathRole=" + pathRole + ", lspId=" + lspId + ", active=" + active + ", hops=" + hops
                + ", bandwidth=" + bandwidth + ", requestLatency=" + requestLatency + ", pathLatency=" + pathLatency
                + ", includeAffinityAny=" + includeAffinityAny + ", includeAffinityAll=" + includeAffinityAll
                + ", excludeAffinity=" + excludeAffinity + ", setupPriority=" + setupPriority + ", holdupPriority="
                + holdupPriority + ", hopLimit=" + hopLimit + "]";
    }

}

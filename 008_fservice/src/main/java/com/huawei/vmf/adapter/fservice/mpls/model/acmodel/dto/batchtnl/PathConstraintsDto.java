/*
 * Holds one set of path constraints: role, latency, hop limit, three affinity values, an ignore
 * flag and an optional explicit hop list. PathOptionsDto keeps a list of these under
 * "path-constraints". Each may nest an ExplicitPathHopsDto, which in turn lists ExplicitPathHopDto
 * hops. All scalar values are strings, so this class enforces no limits.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PathConstraintsDto implements Serializable
{
    public static final long SIXTY_MILLION = 60000000;
    
    public static final long THIRTY_TWO = 32;

    private static final long serialVersionUID = -2927493555329881690L;

    /**
     * Free string. Entries in one option's list may carry the same role, because nothing here
     * rejects duplicates.
     */
    @JsonProperty("path-role")
    private String pathRole;
    
    @JsonProperty("latency")
    private String latency;
    
    /**
     * The hop limit is text, so code comparing it with a hop count must parse it first. A
     * non-numeric value fails at that parse, not here.
     */
    @JsonProperty("hop-limit")
    private String hopLimit;
    
    @JsonProperty("include-affinity-any")
    private String includeAffinityAny;
    
    @JsonProperty("include-affinity-all")
    private String includeAffinityAll;
    
    @JsonProperty("exclude-affinity")
    private String excludeAffinity;
    
    @JsonProperty("te-attribute-ignore")
    private String teAttributeIgnore;
    
    /**
     * Null when the JSON has no "explicit-path-hops" object.
     */
    @JsonProperty("explicit-path-hops")
    private ExplicitPathHopsDto explicitPathHops;

    public String getPathRole()
    {
        return pathRole;
    }

    public void setPathRole(String pathRole)
    {
        this.pathRole = pathRole;
    }

    public String getLatency()
    {
        return latency;
    }

    public void setLatency(String latency)
    {
        this.latency = latency;
    }

    public String getHopLimit()
    {
        return hopLimit;
    }

    public void setHopLimit(String hopLimit)
    {
        this.hopLimit = hopLimit;
    }

    public String getIncludeAffinityAny()
    {
        return includeAffinityAny;
    }

    public void setIncludeAffinityAny(String includeAffinityAny)
    {
        this.includeAffinityAny = includeAffinityAny;
    }

    public String getIncludeAffinityAll()
    {
        return includeAffinityAll;
    }

    public void setIncludeAffinityAll(String includeAffinityAll)
    {
        this.includeAffinityAll = includeAffinityAll;
    }

    public String getExcludeAffinity()
    {
        return excludeAffinity;
    }

    public void setExcludeAffinity(String excludeAffinity)
    {
        this.excludeAffinity = excludeAffinity;
    }

    public String getTeAttributeIgnore()
    {
        return teAttributeIgnore;
    }

    public void setTeAttributeIgnore(String teAttributeIgnore)
    {
        this.teAttributeIgnore = teAttributeIgnore;
    }
    
    

    public ExplicitPathHopsDto getExplicitPathHops()
    {
        return explicitPathHops;
    }

    public void setExplicitPathHops(ExplicitPathHopsDto explicitPathHops)
    {
        this.explicitPathHops = explicitPathHops;
    }

    /**
     * Lists the seven string fields only. explicitPathHops is not printed, so hop details must be
     * logged separately.
     */
    @Override
    public String toString()
    {
        return "PathConstraintsDto [pathRole=" + pathRole + ", latency=" + latency + ", hopLimit=" + hopLimit
            + ", includeAffinityAny=" + includeAffinityAny + ", includeAffinityAll=" + includeAffinityAll
            + ", excludeAffinity=" + excludeAffinity + ", teAttributeIgnore=" + teAttributeIgnore + "]";
    }
    
    
}

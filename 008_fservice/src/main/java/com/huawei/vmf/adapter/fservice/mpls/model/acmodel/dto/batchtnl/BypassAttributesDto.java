/*
 * Holds the attribute set of a bypass as Jackson-mapped strings: two priorities, bandwidth, three
 * affinity filters and two ignore flags. It is reached through the "bypass-attributes" key of
 * FrrDto. Like the other DTOs here it does no parsing, so numeric values stay text and any range
 * check belongs to the calling code.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BypassAttributesDto implements Serializable
{
    
    public static final int SEVEN = 7;
    
    public static final long FOUR_BILLION = 4000000000L;

    private static final long serialVersionUID = -2927493524329881600L;
    
    /**
     * Setup and holdup priorities are separate strings, and nothing here checks them against each
     * other.
     */
    @JsonProperty("setup-priority")
    private String setupPriority;
    
    @JsonProperty("holdup-priority")
    private String holdupPriority;
    
    /**
     * Bandwidth arrives as text and is never parsed here, so a large value cannot overflow in this
     * class. Overflow can only occur where the text is converted to a number.
     */
    @JsonProperty("bandwidth")
    private String bandwidth;
    
    /**
     * Each of the any, all and exclude affinity values is stored as given. affinityIgnore is a
     * separate string and does not clear them.
     */
    @JsonProperty("affinity-ignore")
    private String affinityIgnore;
    
    @JsonProperty("include-affinity-any")
    private String includeAffinityAny;
    
    @JsonProperty("include-affinity-all")
    private String includeAffinityAll;
    
    @JsonProperty("exclude-affinity")
    private String excludeAffinity;
    
    /**
     * This field is declared last, but its getter and setter come first. Jackson binds by name, so
     * member order has no effect on the JSON.
     */
    @JsonProperty("te-attribute-ignore")
    private String teAttributeIgnore;

    

    public String getTeAttributeIgnore()
    {
        return teAttributeIgnore;
    }

    public void setTeAttributeIgnore(String teAttributeIgnore)
    {
        this.teAttributeIgnore = teAttributeIgnore;
    }

    public String getSetupPriority()
    {
        return setupPriority;
    }

    public void setSetupPriority(String setupPriority)
    {
        this.setupPriority = setupPriority;
    }

    public String getHoldupPriority()
    {
        return holdupPriority;
    }

    public void setHoldupPriority(String holdupPriority)
    {
        this.holdupPriority = holdupPriority;
    }

    public String getBandwidth()
    {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth)
    {
        this.bandwidth = bandwidth;
    }

    public String getAffinityIgnore()
    {
        return affinityIgnore;
    }

    public void setAffinityIgnore(String affinityIgnore)
    {
        this.affinityIgnore = affinityIgnore;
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

    /**
     * Includes all eight attribute fields, so the log line mirrors the full content of this
     * object.
     */
    @Override
    public String toString()
    {
        return "BypassAttributesDto [setupPriority=" + setupPriority + ", holdupPriority=" + holdupPriority
            + ", bandwidth=" + bandwidth + ", affinityIgnore=" + affinityIgnore + ", includeAffinityAny="
            + includeAffinityAny + ", includeAffinityAll=" + includeAffinityAll + ", excludeAffinity="
            + excludeAffinity + ", teAttributeIgnore=" + teAttributeIgnore + "]";
    }

}

/*
 * Carries tunnel constraint settings read from JSON: setup and hold priorities, bandwidth values,
 * an operational-bandwidth switch and a list of path options. Every scalar is kept as a String
 * exactly as it arrives, so no numeric range or format is checked here, and callers that need
 * numbers must parse them. Jackson binds each hyphenated key to its field through @JsonProperty
 * and the plain setters, and it ignores unknown keys.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TunnelConstraintDto implements Serializable
{

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -2927493524329881685L;

    @JsonProperty("setup-priority")
    private String setupPriority;

    @JsonProperty("holdup-priority")
    private String holdupPriority;

    @JsonProperty("bandwidth")
    private String bandwidth;

    /**
     * The enable switch is a String, not a boolean, so whatever text the payload holds is stored
     * verbatim with no conversion.
     */
    @JsonProperty("is-oper-bandwidth-enable")
    private String isOperBandwidthEnable;

    @JsonProperty("oper-bandwidth")
    private String operBandwidth;

    /**
     * This is null when "path-options" is absent, and an empty JSON array gives an empty list; the
     * setter keeps the reference it is given.
     */
    @JsonProperty("path-options")
    private List<PathOptionsDto> pathOptions;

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

    public String getIsOperBandwidthEnable()
    {
        return isOperBandwidthEnable;
    }

    public void setIsOperBandwidthEnable(String isOperBandwidthEnable)
    {
        this.isOperBandwidthEnable = isOperBandwidthEnable;
    }

    public String getOperBandwidth()
    {
        return operBandwidth;
    }

    public void setOperBandwidth(String operBandwidth)
    {
        this.operBandwidth = operBandwidth;
    }

    public List<PathOptionsDto> getPathOptions()
    {
        return pathOptions;
    }

    public void setPathOptions(List<PathOptionsDto> pathOptions)
    {
        this.pathOptions = pathOptions;
    }

    @Override
    public String toString()
    {
        // Only the five string fields appear in this text, with unset ones shown as "null"; the
        // path-options list is not printed.
        return "TunnelConstraintDto [setupPriority=" + setupPriority + ", holdupPriority=" + holdupPriority
                + ", bandwidth=" + bandwidth + ", isOperBandwidthEnable=" + isOperBandwidthEnable + ", operBandwidth="
                + operBandwidth + "]";
    }

}

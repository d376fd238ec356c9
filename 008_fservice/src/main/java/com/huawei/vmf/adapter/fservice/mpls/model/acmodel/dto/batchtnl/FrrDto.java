/*
 * Holds the "fast-reroute" string together with a nested BypassAttributesDto that carries
 * priorities, bandwidth and affinities.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FrrDto implements Serializable
{

    private static final long serialVersionUID = -2927493524329881699L;
    
    /**
     * Kept as raw text, and nothing here links its value to whether bypassAttributes is set.
     */
    @JsonProperty("fast-reroute")
    private String fastReroute;
    
    @JsonProperty("bypass-attributes")
    private BypassAttributesDto bypassAttributes;

    public String getFastReroute()
    {
        return fastReroute;
    }

    public void setFastReroute(String fastReroute)
    {
        this.fastReroute = fastReroute;
    }
    
    public BypassAttributesDto getBypassAttributes()
    {
        return bypassAttributes;
    }

    public void setBypassAttributes(BypassAttributesDto bypassAttributes)
    {
        this.bypassAttributes = bypassAttributes;
    }

    /**
     * Prints only fastReroute. bypassAttributes is left out, so a logged FrrDto does not show the
     * bypass details.
     */
    @Override
    public String toString()
    {
        return "FrrDto [fastReroute=" + fastReroute + "]";
    }

}

/*
 * Wraps the list of explicit path hops under the JSON key "explicit-path-hop". Unlike the batch
 * envelopes this list has no default, so it stays null when the key is missing and callers must
 * check it before iterating.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExplicitPathHopsDto implements Serializable
{

    private static final long serialVersionUID = -2927493524329881698L;

    
    @JsonProperty("explicit-path-hop")
    private List<ExplicitPathHopDto> explicitPathHop;

    public List<ExplicitPathHopDto> getExplicitPathHop()
    {
        return explicitPathHop;
    }

    public void setExplicitPathHop(List<ExplicitPathHopDto> explicitPathHop)
    {
        this.explicitPathHop = explicitPathHop;
    }
    
    

}

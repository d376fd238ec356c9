/*
 * Wraps a batch of BatchTunnelDto records under the JSON key "tunnel", the outer envelope Jackson
 * reads or writes for a list of tunnels.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchTunnelsDto implements Serializable
{

    private static final long serialVersionUID = -2927493524635886501L;

    /**
     * Starts as an empty list, so a payload without "tunnel" yields an empty batch rather than
     * null. A setter call with null still replaces it. The field is package-private, so classes in
     * this package can reach it directly.
     */
    @JsonProperty("tunnel")
    List<BatchTunnelDto> batchTunnelDtosList = new ArrayList<BatchTunnelDto>();

    public List<BatchTunnelDto> getBatchTunnelDtosList()
    {
        return batchTunnelDtosList;
    }

    public void setBatchTunnelDtosList(List<BatchTunnelDto> batchTunnelDtosList)
    {
        this.batchTunnelDtosList = batchTunnelDtosList;
    }

}

/*
 * Holds the single nested ProtectInterfaceDto of a bypass, bound from the "bypass-tunnel" object
 * of BatchTunnelDto.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BypassTunnelDto implements Serializable
{

    /**
     * The serialization id is 1L here. It only matters for Java serialization, not for JSON.
     */
    private static final long serialVersionUID = 1L;

    @JsonProperty("protect-interface")
    private ProtectInterfaceDto protectInterface;

    public ProtectInterfaceDto getProtectInterface()
    {
        return protectInterface;
    }

    public void setProtectInterface(ProtectInterfaceDto protectInterface)
    {
        this.protectInterface = protectInterface;
    }

}

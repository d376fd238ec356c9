/*
 * Holds a single "ltp-id" string, bound from the "protect-interface" object of BypassTunnelDto.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProtectInterfaceDto implements Serializable
{

    private static final long serialVersionUID = -2927493524329881694L;
    
    /**
     * Null when the key is absent. Unknown sibling keys are ignored because of the class
     * annotation.
     */
    @JsonProperty("ltp-id")
    private String ltpId;

    public String getLtpId()
    {
        return ltpId;
    }

    public void setLtpId(String ltpId)
    {
        this.ltpId = ltpId;
    }

    @Override
    public String toString()
    {
        return "ProtectInterfaceDto [ltpId=" + ltpId + "]";
    }
    
    

}

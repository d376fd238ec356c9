/*
 * Describes one hop of an explicit path: its index, two identifiers, an IP address and two type
 * codes, all kept as strings. A list of these forms ExplicitPathHopsDto, which PathConstraintsDto
 * carries under "explicit-path-hops".
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel.dto.batchtnl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExplicitPathHopDto implements Serializable
{

    private static final long serialVersionUID = -2927493524329881691L;
    
    /**
     * The index is text, so ordering hops by it as strings would put "10" before "2". Convert it
     * to a number before sorting.
     */
    @JsonProperty("hop-index")
    private String hopIndex;
    
    @JsonProperty("ne-id")
    private String neId;
    
    @JsonProperty("ltp-id")
    private String ltpId;
    
    /**
     * Uses the same "ip-address" key as BatchTunnelDto, but the two are separate classes and bind
     * independently.
     */
    @JsonProperty("ip-address")
    private String ipAddress;
    
    @JsonProperty("hop-inc-type")
    private String hopIncType;
    
    @JsonProperty("hop-type")
    private String hopType;

    public String getHopIndex()
    {
        return hopIndex;
    }

    public void setHopIndex(String hopIndex)
    {
        this.hopIndex = hopIndex;
    }

    public String getNeId()
    {
        return neId;
    }

    public void setNeId(String neId)
    {
        this.neId = neId;
    }

    public String getLtpId()
    {
        return ltpId;
    }

    public void setLtpId(String ltpId)
    {
        this.ltpId = ltpId;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getHopIncType()
    {
        return hopIncType;
    }

    public void setHopIncType(String hopIncType)
    {
        this.hopIncType = hopIncType;
    }

    public String getHopType()
    {
        return hopType;
    }

    public void setHopType(String hopType)
    {
        this.hopType = hopType;
    }

    /**
     * Prints all six hop fields, and null values show as "null".
     */
    @Override
    public String toString()
    {
        return "ExplicitPathHopDto [hopIndex=" + hopIndex + ", neId=" + neId + ", ltpId=" + ltpId + ", ipAddress="
            + ipAddress + ", hopIncType=" + hopIncType + ", hopType=" + hopType + "]";
    }

    
    
   
}

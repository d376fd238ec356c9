/*
 * A single tunnel interface name and tunnel ID pair inside a per-device response entry, mapped to
 * JSON by Jackson with unknown keys ignored. The Integer fields start at 0 and the name at null.
 * An entry whose JSON lacks "strTunnelIfName" therefore keeps a null name, while a missing ID
 * reads as 0 and cannot be told apart from a real 0.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 北向接口获取单个对象得到的响应
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair
{
    
    /**
     *#<Name>poOperMask</Name>
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     *#<Name>strTunnelIfName</Name>
     */
    @JsonProperty("strTunnelIfName")
    public String strTunnelIfName = null;
    
    /**
     *#<Name>iTunnelID</Name>
     */
    @JsonProperty("iTunnelID")
    public Integer iTunnelID = 0;
    
    /**
     *  Get poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask()
    {
        return poOperMask;
    }
    
    /**
     *  set poOperMask
     *  @param newValue Integer
     */
    public void setPoOperMask(Integer newValue)
    {
        this.poOperMask = newValue;
    }
    
    /**
     *  Get strTunnelIfName
     */
    @JsonProperty("strTunnelIfName")
    public String getStrTunnelIfName()
    {
        return strTunnelIfName;
    }
    
    /**
     *  set strTunnelIfName
     *  @param newValue String
     */
    public void setStrTunnelIfName(String newValue)
    {
        this.strTunnelIfName = newValue;
    }
    
    /**
     *  Get iTunnelID
     */
    @JsonProperty("iTunnelID")
    public Integer getITunnelID()
    {
        // The annotation ties this getter to the "iTunnelID" key. Without it, Jackson's default
        // naming would lower-case the leading capitals of getITunnelID and produce a different
        // key.
        return iTunnelID;
    }
    
    /**
     *  set iTunnelID
     *  @param newValue Integer
     */
    public void setITunnelID(Integer newValue)
    {
        this.iTunnelID = newValue;
    }
    
}

/*
 * One per-device entry of the response list: a device ID, a poVrID value, the entry's own result
 * object and a list of tunnel interface name and ID pairs. Jackson fills the public fields by
 * their @JsonProperty keys and skips unknown keys. A key missing from the JSON leaves its field at
 * the initial value, so the pair list starts empty rather than null and both IDs start at 0.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 北向接口获取单个对象得到的响应
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTunnelIfAndIDByDevIDRspLstDistributionResult
{
    
    /**
     *#<Name>lstTunnelIfAndIDPair</Name>
     */
    @JsonProperty("lstTunnelIfAndIDPair")
    public List<GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair> lstTunnelIfAndIDPair =
        new ArrayList<GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair>();
    
    /**
     *#<Name>neID</Name>
     */
    @JsonProperty("neID")
    public Integer neID = 0;
    
    /**
     *#<Name>poVrID</Name>
     */
    @JsonProperty("poVrID")
    public Integer poVrID = 0;
    
    /**
     *#<Name>oResult</Name>
     */
    @JsonProperty("oResult")
    public GetTunnelIfAndIDByDevIDRspOResult1 oResult = null;
    
    /**
     *  Get lstTunnelIfAndIDPair
     */
    @JsonProperty("lstTunnelIfAndIDPair")
    public 
        List<GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair>
        getLstTunnelIfAndIDPair()
    {
        // Returns the live list, not a copy, so pairs added through it become part of what this
        // object serialises.
        return lstTunnelIfAndIDPair;
    }
    
    /**
     *  set lstTunnelIfAndIDPair
     *  @param newValue java.util.List<GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair>
     */
    public void setLstTunnelIfAndIDPair(
        List<GetTunnelIfAndIDByDevIDRspLstTunnelIfAndIDPair>
        newValue)
    {
        // Replaces the reference outright. Passing null leaves the field null, and code that
        // iterates the getter's result would then need its own check.
        this.lstTunnelIfAndIDPair = newValue;
    }
    
    /**
     *  Get neID
     */
    @JsonProperty("neID")
    public Integer getNeID()
    {
        return neID;
    }
    
    /**
     *  set neID
     *  @param newValue Integer
     */
    public void setNeID(Integer newValue)
    {
        this.neID = newValue;
    }
    
    /**
     *  Get poVrID
     */
    @JsonProperty("poVrID")
    public Integer getPoVrID()
    {
        return poVrID;
    }
    
    /**
     *  set poVrID
     *  @param newValue Integer
     */
    public void setPoVrID(Integer newValue)
    {
        this.poVrID = newValue;
    }
    
    /**
     *  Get oResult
     */
    @JsonProperty("oResult")
    public GetTunnelIfAndIDByDevIDRspOResult1 getOResult()
    {
        // This per-entry result is separate from the top-level response's own result object. It
        // stays null when the entry carries no "oResult" key.
        return oResult;
    }
    
    /**
     *  set oResult
     *  @param newValue GetTunnelIfAndIDByDevIDRspOResult1
     */
    public void setOResult(GetTunnelIfAndIDByDevIDRspOResult1 newValue)
    {
        this.oResult = newValue;
    }
    
}

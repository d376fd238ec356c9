/*
 * Top-level JSON response that Jackson reads and writes. It holds one overall result object and a
 * list of per-device entries. Each entry nests its own result and its tunnel interface name and ID
 * pairs. Unknown keys in incoming JSON are skipped rather than failing the read.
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
public class GetTunnelIfAndIDByDevIDRsp
{
    
    /**
     * This field stays null when the JSON has no "oResult" key, so callers must check it before
     * reading the result value.
     */
    @JsonProperty("oResult")
    public GetTunnelIfAndIDByDevIDRspOResult oResult = null;
    
    @JsonProperty("lstDistributionResult")
    public List<GetTunnelIfAndIDByDevIDRspLstDistributionResult> lstDistributionResult =
        new ArrayList<GetTunnelIfAndIDByDevIDRspLstDistributionResult>();
    
    /**
     *  Get oResult
     */
    @JsonProperty("oResult")
    public GetTunnelIfAndIDByDevIDRspOResult getOResult()
    {
        return oResult;
    }
    
    /**
     *  set oResult
     *  @param newValue GetTunnelIfAndIDByDevIDRspOResult
     */
    public void setOResult(GetTunnelIfAndIDByDevIDRspOResult newValue)
    {
        this.oResult = newValue;
    }
    
    /**
     *  Get lstDistributionResult
     */
    @JsonProperty("lstDistributionResult")
    public List<GetTunnelIfAndIDByDevIDRspLstDistributionResult> getLstDistributionResult()
    {
        return lstDistributionResult;
    }
    
    /**
     *  set lstDistributionResult
     *  @param newValue java.util.List<GetTunnelIfAndIDByDevIDRspLstDistributionResult>
     */
    public void setLstDistributionResult(
        List<GetTunnelIfAndIDByDevIDRspLstDistributionResult> newValue)
    {
        this.lstDistributionResult = newValue;
    }
    
}

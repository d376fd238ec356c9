/*
 * Overall result of the top-level response: an integer result value and a list of error entries,
 * read from JSON by Jackson with unknown keys skipped. The error list uses
 * ModifySRTETnlRspOResultErrList as its element type, so a change to that type also changes how
 * errors parse here.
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
public class GetTunnelIfAndIDByDevIDRspOResult
{
    
    /**
     *  结果
     */
    @JsonProperty("result")
    public Integer result = 0;
    
    /**
     * 错误列表 
     */
    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> errList =
        new ArrayList<ModifySRTETnlRspOResultErrList>();
    
    /**
     *  Get result
     */
    @JsonProperty("result")
    public Integer getResult()
    {
        return result;
    }
    
    /**
     *  set result
     *  @param newValue Integer
     */
    public void setResult(Integer newValue)
    {
        this.result = newValue;
    }
    
    /**
     *  Get errList
     */
    @JsonProperty("errList")
    public List<ModifySRTETnlRspOResultErrList> getErrList()
    {
        // Returns the live list. It starts empty, so an absent "errList" key gives an empty list
        // rather than null.
        return errList;
    }
    
    /**
     *  set errList
     *  @param newValue java.util.List<ModifySRTETnlRspOResultErrList>
     */
    public void setErrList(List<ModifySRTETnlRspOResultErrList> newValue)
    {
        this.errList = newValue;
    }
    
}

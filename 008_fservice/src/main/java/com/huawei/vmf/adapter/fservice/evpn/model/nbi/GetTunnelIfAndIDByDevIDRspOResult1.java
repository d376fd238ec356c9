/*
 * Result attached to one per-device entry: an operation description, an error code, a list of
 * object identifiers and the matching object name. Jackson maps each public field by its
 * @JsonProperty key and skips unknown keys. Absent keys keep their initial values, so errCode
 * reads 0, objID is an empty list and both strings are null.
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
public class GetTunnelIfAndIDByDevIDRspOResult1
{
    
    /**
     *  结果描述
     */
    @JsonProperty("strOperDesc")
    public String strOperDesc = null;
    
    /**
     *  错误码
     */
    @JsonProperty("errCode")
    public Integer errCode = 0;
    
    /**
     *  标识码
     */
    @JsonProperty("objID")
    public List<Integer> objID =
        new ArrayList<Integer>();
    
    /**
     * 标识码对应的对象名
     */
    @JsonProperty("objName")
    public String objName = null;
    
    /**
     *  Get strOperDesc
     */
    @JsonProperty("strOperDesc")
    public String getStrOperDesc()
    {
        return strOperDesc;
    }
    
    /**
     *  set strOperDesc
     *  @param newValue String
     */
    public void setStrOperDesc(String newValue)
    {
        this.strOperDesc = newValue;
    }
    
    /**
     *  Get errCode
     */
    @JsonProperty("errCode")
    public Integer getErrCode()
    {
        // Returns the boxed value as stored. It is 0 when the key was absent but null if the JSON
        // held an explicit null, so unboxing needs a check first.
        return errCode;
    }
    
    /**
     *  set errCode
     *  @param newValue Integer
     */
    public void setErrCode(Integer newValue)
    {
        this.errCode = newValue;
    }
    
    /**
     *  Get objID
     */
    @JsonProperty("objID")
    public List<Integer> getObjID()
    {
        // Returns the list itself, so edits made through it are seen by this object.
        return objID;
    }
    
    /**
     *  set objID
     *  @param newValue java.util.List<Integer>
     */
    public void setObjID(List<Integer> newValue)
    {
        this.objID = newValue;
    }
    
    /**
     *  Get objName
     */
    @JsonProperty("objName")
    public String getObjName()
    {
        return objName;
    }
    
    /**
     *  set objName
     *  @param newValue String
     */
    public void setObjName(String newValue)
    {
        this.objName = newValue;
    }
    
}

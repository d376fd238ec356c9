/*
 * IP address entry exchanged as JSON: an address string, a mask string, an isMaster flag and an
 * operation type. It also holds the action and operFields members it overrides from VmfJsonObject.
 * Jackson maps the public fields by their @JsonProperty keys and ignores unknown keys on read.
 * Address and mask stay strings, so this class does no parsing or format check on them.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * IP地址
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPAddress extends VmfJsonObject
{
    
    /**
     *  数据操作（ADD/DEL/UPD）<br> 
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     *  IP地址<br> 示例："10.1.1.1" 
     */
    @JsonProperty("address")
    public String address = null;
    
    /**
     *  操作类型
     */
    @JsonProperty("poOperType")
    public Integer poOperType = 0;
    
    /**
     *  是否主地址
     */
    @JsonProperty("isMaster")
    public Integer isMaster = 0;
    
    /**
     *  操作字段
     */
    @JsonProperty("operFields")
    public List<String> operFields =
        new ArrayList<String>();
    
    /**
     *  掩码<br> 示例："255.0.0.0|1" 
     */
    @JsonProperty("mask")
    public String mask = null;
    
    /**
     *  Get action
     */
    @Override
    @JsonProperty("action")
    public String getAction()
    {
        return action;
    }
    
    /**
     *  set action
     *  @param newValue String
     */
    @Override
    public void setAction(String newValue)
    {
        this.action = newValue;
    }
    
    /**
     *  Get address
     */
    @JsonProperty("address")
    public String getAddress()
    {
        // Returned exactly as stored, so callers get whatever text the JSON or setAddress
        // supplied, including null.
        return address;
    }
    
    /**
     *  set address
     *  @param newValue String
     */
    public void setAddress(String newValue)
    {
        this.address = newValue;
    }
    
    /**
     *  Get poOperType
     */
    @JsonProperty("poOperType")
    public Integer getPoOperType()
    {
        return poOperType;
    }
    
    /**
     *  set poOperType
     *  @param newValue Integer
     */
    public void setPoOperType(Integer newValue)
    {
        this.poOperType = newValue;
    }
    
    /**
     *  Get isMaster
     */
    @JsonProperty("isMaster")
    public Integer getIsMaster()
    {
        // An Integer flag rather than a boolean. It defaults to 0 when the key is absent, so a
        // missing flag and an explicit 0 read the same.
        return isMaster;
    }
    
    /**
     *  set isMaster
     *  @param newValue Integer
     */
    public void setIsMaster(Integer newValue)
    {
        this.isMaster = newValue;
    }
    
    /**
     *  Get operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
        // Overrides the base getter and returns the live list, so callers working through
        // VmfJsonObject edit this object's operFields in place.
        return operFields;
    }
    
    /**
     *  set operFields
     *  @param newValue java.util.List<String>
     */
    @Override
    public void setOperFields(List<String> newValue)
    {
        this.operFields = newValue;
    }
    
    /**
     *  Get mask
     */
    @JsonProperty("mask")
    public String getMask()
    {
        // The text is returned unchanged, including any part after the separator shown in the
        // field comment. No splitting of its parts happens here.
        return mask;
    }
    
    /**
     *  set mask
     *  @param newValue String
     */
    public void setMask(String newValue)
    {
        this.mask = newValue;
    }
    
}

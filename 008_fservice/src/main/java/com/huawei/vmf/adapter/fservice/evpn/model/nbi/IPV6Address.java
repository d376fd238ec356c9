/*
 * IPv6 address entry that Jackson reads from and writes to JSON, with unknown keys ignored. It
 * holds an address string, a prefix length and integer codes for scope, address type, anycast
 * flag, status, operation mask and operation type. Unlike IPAddress, it does not extend
 * VmfJsonObject and has no action or operFields members, so it cannot be handled through that base
 * type. Every Integer field starts at 0 and the address at null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * IPV6地址
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPV6Address
{
    
    /**
     *  IPV6地址
     */
    @JsonProperty("address")
    public String address = null;
    
    /**
     *  前缀长度
     */
    @JsonProperty("prefixLength")
    public Integer prefixLength = 0;
    
    /**
     *  范围类型
     */
    @JsonProperty("scopeType")
    public Integer scopeType = 0;
    
    /**
     *  地址类型
     */
    @JsonProperty("addressType")
    public Integer addressType = 0;
    
    /**
     *  anycast标记
     */
    @JsonProperty("anycastFlag")
    public Integer anycastFlag = 0;
    
    /**
     *  地址状态
     */
    @JsonProperty("addressStatus")
    public Integer addressStatus = 0;
    
    /**
     *  操作掩码
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     *  操作类型
     */
    @JsonProperty("poOperType")
    public Integer poOperType = 0;
    
    /**
     *  Get address
     */
    @JsonProperty("address")
    public String getAddress()
    {
        // Returned as stored. The string is not parsed or checked, so callers see exactly what the
        // JSON or setAddress supplied.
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
     *  Get prefixLength
     */
    @JsonProperty("prefixLength")
    public Integer getPrefixLength()
    {
        // Defaults to 0 when the key is absent. No range is checked here, so values outside what
        // an IPv6 prefix allows are kept as given.
        return prefixLength;
    }
    
    /**
     *  set prefixLength
     *  @param newValue Integer
     */
    public void setPrefixLength(Integer newValue)
    {
        this.prefixLength = newValue;
    }
    
    /**
     *  Get scopeType
     */
    @JsonProperty("scopeType")
    public Integer getScopeType()
    {
        return scopeType;
    }
    
    /**
     *  set scopeType
     *  @param newValue Integer
     */
    public void setScopeType(Integer newValue)
    {
        this.scopeType = newValue;
    }
    
    /**
     *  Get addressType
     */
    @JsonProperty("addressType")
    public Integer getAddressType()
    {
        // This Integer code is kept as given and is independent of scopeType; nothing here
        // cross-checks the two.
        return addressType;
    }
    
    /**
     *  set addressType
     *  @param newValue Integer
     */
    public void setAddressType(Integer newValue)
    {
        this.addressType = newValue;
    }
    
    /**
     *  Get anycastFlag
     */
    @JsonProperty("anycastFlag")
    public Integer getAnycastFlag()
    {
        // An Integer flag, not a boolean, so an absent key and an explicit 0 read the same.
        return anycastFlag;
    }
    
    /**
     *  set anycastFlag
     *  @param newValue Integer
     */
    public void setAnycastFlag(Integer newValue)
    {
        this.anycastFlag = newValue;
    }
    
    /**
     *  Get addressStatus
     */
    @JsonProperty("addressStatus")
    public Integer getAddressStatus()
    {
        return addressStatus;
    }
    
    /**
     *  set addressStatus
     *  @param newValue Integer
     */
    public void setAddressStatus(Integer newValue)
    {
        this.addressStatus = newValue;
    }
    
    /**
     *  Get poOperMask
     */
    @JsonProperty("poOperMask")
    public Integer getPoOperMask()
    {
        // Stored and returned as a whole integer; this class does no bit tests on it.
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
    
}

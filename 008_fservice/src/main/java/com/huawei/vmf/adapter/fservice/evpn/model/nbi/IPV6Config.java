/*
 * IPv6 settings for an interface exchanged as JSON: an enable value, a running status, an
 * operation mask and mode, a list of IPV6Address entries and a list of NameAndValueString
 * extension attributes. It also holds the action and operFields members it overrides from
 * VmfJsonObject. Jackson maps each public field by its @JsonProperty key and ignores unknown keys.
 * Both lists start empty and the integers at 0, so a config read from JSON lacking those keys has
 * empty lists rather than null ones.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口IPV6配置
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPV6Config extends VmfJsonObject
{
    
    /**
     *  操作掩码
     */
    @JsonProperty("poOperMask")
    public Integer poOperMask = 0;
    
    /**
     *  接口IPV6状态
     */
    @JsonProperty("ipv6RunningStatus")
    public Integer ipv6RunningStatus = 0;
    
    /**
     *  操作字段
     */
    @JsonProperty("operFields")
    public List<String> operFields =
        new ArrayList<String>();
    
    /**
     *  数据操作（ADD/DEL/UPD/GET） 
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     *  操作类型
     */
    @JsonProperty("poOperMode")
    public Integer poOperMode = 0;
    
    /**
     *  扩展属性
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> poExAttrList =
        new ArrayList<NameAndValueString>();
    
    /**
     *  IPV6地址列表
     */
    @JsonProperty("ipv6AddrestList")
    public List<IPV6Address> ipv6AddrestList =
        new ArrayList<IPV6Address>();
    
    /**
     *  接口IPV6使能配置
     */
    @JsonProperty("ipv6Enable")
    public Integer ipv6Enable = 0;
    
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
     *  Get ipv6RunningStatus
     */
    @JsonProperty("ipv6RunningStatus")
    public Integer getIpv6RunningStatus()
    {
        // The running status sits beside ipv6Enable with no link between them here; setting one
        // never changes the other.
        return ipv6RunningStatus;
    }
    
    /**
     *  set ipv6RunningStatus
     *  @param newValue Integer
     */
    public void setIpv6RunningStatus(Integer newValue)
    {
        this.ipv6RunningStatus = newValue;
    }
    
    /**
     *  Get operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
        // Overrides the base getter and returns the live list, so edits made through the
        // VmfJsonObject type land in this object.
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
     *  Get poOperMode
     */
    @JsonProperty("poOperMode")
    public Integer getPoOperMode()
    {
        return poOperMode;
    }
    
    /**
     *  set poOperMode
     *  @param newValue Integer
     */
    public void setPoOperMode(Integer newValue)
    {
        this.poOperMode = newValue;
    }
    
    /**
     *  Get poExAttrList
     */
    @JsonProperty("poExAttrList")
    public List<NameAndValueString> getPoExAttrList()
    {
        // Live list of NameAndValueString entries. An absent key gives an empty list, and
        // duplicate entries are kept as given.
        return poExAttrList;
    }
    
    /**
     *  set poExAttrList
     *  @param newValue java.util.List<NameAndValueString>
     */
    public void setPoExAttrList(List<NameAndValueString> newValue)
    {
        this.poExAttrList = newValue;
    }
    
    /**
     *  Get ipv6AddrestList
     */
    @JsonProperty("ipv6AddrestList")
    public List<IPV6Address> getIpv6AddrestList()
    {
        // Both the key and the accessors use the spelling "ipv6AddrestList". JSON must use exactly
        // that key, because ignoreUnknown silently drops any differently spelled one.
        return ipv6AddrestList;
    }
    
    /**
     *  set ipv6AddrestList
     *  @param newValue java.util.List<IPV6Address>
     */
    public void setIpv6AddrestList(List<IPV6Address> newValue)
    {
        // Replaces the list reference. The nested IPV6Address objects are shared with the caller,
        // not copied.
        this.ipv6AddrestList = newValue;
    }
    
    /**
     *  Get ipv6Enable
     */
    @JsonProperty("ipv6Enable")
    public Integer getIpv6Enable()
    {
        // An Integer value rather than a boolean; it defaults to 0 when the key is absent.
        return ipv6Enable;
    }
    
    /**
     *  set ipv6Enable
     *  @param newValue Integer
     */
    public void setIpv6Enable(Integer newValue)
    {
        this.ipv6Enable = newValue;
    }
    
}

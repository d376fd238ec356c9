/*
 * HQoS parameter block exchanged as JSON: a policy group name and identifier, a VLAN ID and type,
 * a cVlan range given by low and high bounds, and an operation mask. It also holds the action and
 * operFields members it overrides from VmfJsonObject. Jackson maps each public field by its
 * @JsonProperty key and ignores unknown keys. Because getAction, setAction, getOperFields and
 * setOperFields are overrides, code holding a plain VmfJsonObject reads and writes these fields
 * through them.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * HQoS参数
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HQoSParam extends VmfJsonObject
{
    
    /**
     *  cvlan上限
     */
    @JsonProperty("cVlanHiBound")
    public Integer cVlanHiBound = 0;
    
    /**
     *  VLAN类型
     */
    @JsonProperty("iVlanType")
    public Integer iVlanType = 0;
    
    /**
     *  操作字段
     */
    @JsonProperty("operFields")
    public List<String> operFields =
        new ArrayList<String>();
    
    /**
     *  策略组名称
     */
    @JsonProperty("poPolicyGroupName")
    public String poPolicyGroupName = null;
    
    /**
     *  操作掩码
     */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;
    
    /**
     *  数据操作（ADD/DEL/UPD/GET） 
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     *  VLAN ID
     */
    @JsonProperty("poVlanID")
    public Integer poVlanID = 0;
    
    /**
     *  HQoS策略标识符
     */
    @JsonProperty("poPolicyIdentifier")
    public String poPolicyIdentifier = null;
    
    /**
     *  cvlan下限
     */
    @JsonProperty("cVlanLoBound")
    public Integer cVlanLoBound = 0;
    
    /**
     *  Get cVlanHiBound
     */
    @JsonProperty("cVlanHiBound")
    public Integer getCVlanHiBound()
    {
        // The annotation keeps this getter on the "cVlanHiBound" key. Under Jackson's default
        // naming, a getter called getCVlanHiBound would map to "cvlanHiBound" and be written as a
        // second key.
        return cVlanHiBound;
    }
    
    /**
     *  set cVlanHiBound
     *  @param newValue Integer
     */
    public void setCVlanHiBound(Integer newValue)
    {
        this.cVlanHiBound = newValue;
    }
    
    /**
     *  Get iVlanType
     */
    @JsonProperty("iVlanType")
    public Integer getIVlanType()
    {
        return iVlanType;
    }
    
    /**
     *  set iVlanType
     *  @param newValue Integer
     */
    public void setIVlanType(Integer newValue)
    {
        this.iVlanType = newValue;
    }
    
    /**
     *  Get operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
        // Returns the live list, so callers that fill it through the VmfJsonObject type change
        // this object's serialised operFields directly.
        return operFields;
    }
    
    /**
     *  set operFields
     *  @param newValue java.util.List<String>
     */
    @Override
    public void setOperFields(List<String> newValue)
    {
        // Overrides the base setter and swaps in the given list reference without copying it. The
        // caller's list and this object therefore share any later edits.
        this.operFields = newValue;
    }
    
    /**
     *  Get poPolicyGroupName
     */
    @JsonProperty("poPolicyGroupName")
    public String getPoPolicyGroupName()
    {
        return poPolicyGroupName;
    }
    
    /**
     *  set poPolicyGroupName
     *  @param newValue String
     */
    public void setPoPolicyGroupName(String newValue)
    {
        this.poPolicyGroupName = newValue;
    }
    
    /**
     *  Get poCompOperMask
     */
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask()
    {
        return poCompOperMask;
    }
    
    /**
     *  set poCompOperMask
     *  @param newValue Integer
     */
    public void setPoCompOperMask(Integer newValue)
    {
        this.poCompOperMask = newValue;
    }
    
    /**
     *  Get action
     */
    @Override
    @JsonProperty("action")
    public String getAction()
    {
        // Overrides the base getter, so a VmfJsonObject reference reaches this subclass's own
        // action field. The value is null until a setter or the JSON supplies one.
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
     *  Get poVlanID
     */
    @JsonProperty("poVlanID")
    public Integer getPoVlanID()
    {
        return poVlanID;
    }
    
    /**
     *  set poVlanID
     *  @param newValue Integer
     */
    public void setPoVlanID(Integer newValue)
    {
        this.poVlanID = newValue;
    }
    
    /**
     *  Get poPolicyIdentifier
     */
    @JsonProperty("poPolicyIdentifier")
    public String getPoPolicyIdentifier()
    {
        return poPolicyIdentifier;
    }
    
    /**
     *  set poPolicyIdentifier
     *  @param newValue String
     */
    public void setPoPolicyIdentifier(String newValue)
    {
        this.poPolicyIdentifier = newValue;
    }
    
    /**
     *  Get cVlanLoBound
     */
    @JsonProperty("cVlanLoBound")
    public Integer getCVlanLoBound()
    {
        // Both bounds start at 0 when their keys are absent. They are stored exactly as given,
        // with no range or ordering check here.
        return cVlanLoBound;
    }
    
    /**
     *  set cVlanLoBound
     *  @param newValue Integer
     */
    public void setCVlanLoBound(Integer newValue)
    {
        this.cVlanLoBound = newValue;
    }
    
}

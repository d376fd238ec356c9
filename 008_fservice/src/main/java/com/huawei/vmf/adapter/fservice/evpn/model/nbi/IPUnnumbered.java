/*
 * IP unnumbered setting exchanged as JSON. It pairs an IPAddress object with a UniResID for the
 * borrowed interface, plus the action and operFields members overridden from VmfJsonObject. Both
 * nested objects start null, so JSON lacking either key leaves that reference null and callers
 * must check before reading through it. Unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * IP借用
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPUnnumbered extends VmfJsonObject
{
    
    /**
     *  数据操作（ADD/DEL/UPD/GET） 
     */
    @JsonProperty("action")
    public String action = null;
    
    /**
     *  地址
     */
    @JsonProperty("unnumberedAddr")
    public IPAddress unnumberedAddr = null;
    
    /**
     *  借用接口
     */
    @JsonProperty("unnumberedIf")
    public UniResID unnumberedIf = null;
    
    /**
     *  操作字段
     */
    @JsonProperty("operFields")
    public List<String> operFields =
        new ArrayList<String>();
    
    /**
     *  Get action
     */
    @Override
    @JsonProperty("action")
    public String getAction()
    {
        // This override returns the action of the unnumbered block itself. It is a separate field
        // from the nested address's own action.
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
     *  Get unnumberedAddr
     */
    @JsonProperty("unnumberedAddr")
    public IPAddress getUnnumberedAddr()
    {
        // Returns the nested IPAddress itself. Changes made through it, such as setting its
        // action, show up when this object is serialised.
        return unnumberedAddr;
    }
    
    /**
     *  set unnumberedAddr
     *  @param newValue IPAddress
     */
    public void setUnnumberedAddr(IPAddress newValue)
    {
        this.unnumberedAddr = newValue;
    }
    
    /**
     *  Get unnumberedIf
     */
    @JsonProperty("unnumberedIf")
    public UniResID getUnnumberedIf()
    {
        // Stays null until the JSON or setUnnumberedIf supplies a value.
        return unnumberedIf;
    }
    
    /**
     *  set unnumberedIf
     *  @param newValue UniResID
     */
    public void setUnnumberedIf(UniResID newValue)
    {
        this.unnumberedIf = newValue;
    }
    
    /**
     *  Get operFields
     */
    @Override
    @JsonProperty("operFields")
    public List<String> getOperFields()
    {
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
    
}

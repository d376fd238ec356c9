/*
 * Holds the per-interface VRRP settings of a managed object: an interface name plus a TTL check
 * flag, a send-all mode flag and a sub-VLAN id. All of them are nullable wrapper types, so an
 * unset value stays null. Identity comes from the parent's equals and hashCode plus the interface
 * name only, so two objects that differ only in the three settings compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VrrpInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant's text is exactly the name of the field it matches, so renaming a field means
     * changing its constant too.
     */
    public static final String IF_NAME = "ifName";
    public static final String TTL_CHECK_FLAG = "ttlCheckFlag";
    public static final String SEND_MODE_ALL = "sendModeAll";
    public static final String SEND_SUB_VLAN_ID = "sendSubVlanId";
    
    private String ifName;
    
    private Boolean ttlCheckFlag;
    
    private Boolean sendModeAll;
    
    private Integer sendSubVlanId;
    
    public void setIfName(String ifName){
        this.ifName = ifName;
    }
    public String getIfName(){
        return this.ifName;
    }
    
    public void setTtlCheckFlag(Boolean ttlCheckFlag){
        this.ttlCheckFlag = ttlCheckFlag;
    }
    public Boolean getTtlCheckFlag(){
        return this.ttlCheckFlag;
    }
    
    public void setSendModeAll(Boolean sendModeAll){
        this.sendModeAll = sendModeAll;
    }
    public Boolean getSendModeAll(){
        return this.sendModeAll;
    }
    
    public void setSendSubVlanId(Integer sendSubVlanId){
        this.sendSubVlanId = sendSubVlanId;
    }
    public Integer getSendSubVlanId(){
        return this.sendSubVlanId;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VRRP;
    }
    
    @Override
    public int hashCode()
    {
        // Folds ifName into the parent hash with multiplier 31, using 0 for null; for example, a
        // parent hash of 1 and ifName "a" (hash 97) give 31 + 97 = 128.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison, not instanceof, keeps a subclass instance from ever equalling a
        // VrrpInterface, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VrrpInterface other = (VrrpInterface) obj;
        return Objects.equals(ifName, other.ifName);
    }
    
}

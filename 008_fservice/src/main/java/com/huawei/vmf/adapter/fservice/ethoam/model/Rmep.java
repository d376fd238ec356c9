/*
 * Describes one Rmep entry: mdName and maName strings, an Integer rmepId, a Boolean ccRecvEnabled,
 * and rmepMAC and triggerIfDownIfName strings, each set and read through plain accessors. Each
 * public String constant holds the exact name of one field. Equality and hashing use mdName,
 * maName and rmepId on top of VmfMO's own checks. The flag, MAC and interface name therefore do
 * not affect identity. It reports FeatureName.Y1731.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Rmep extends VmfMO
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
    
    /**
     * mdName
     */
    public static final String MD_NAME = "mdName";
    
    /**
     * maName
     */
    public static final String MA_NAME = "maName";
    
    /**
     * rmepId
     */
    public static final String RMEP_ID = "rmepId";
    
    /**
     * ccRecvEnabled
     */
    public static final String CC_RECV_ENABLED = "ccRecvEnabled";
    
    /**
     * rmepMAC
     */
    public static final String RMEP_MAC = "rmepMAC";
    
    /**
     * triggerIfDownIfName
     */
    public static final String TRIGGER_IF_DOWN_IF_NAME = "triggerIfDownIfName";
    
    /**
     * One of the three identity fields with maName and rmepId; changing any of them while the
     * object is in a hash-based collection breaks lookups.
     */
    private String mdName;
    
    private String maName;
    
    private Integer rmepId;
    
    /**
     * This is a boxed Boolean, so it can be null; unboxing an unset getCcRecvEnabled() into a
     * boolean throws NullPointerException.
     */
    private Boolean ccRecvEnabled;
    
    /**
     * Stored exactly as given; this class does no MAC format check.
     */
    private String rmepMAC;
    
    private String triggerIfDownIfName;
    
    /**
     * mdName
     */
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    /**
     * mdName
     */
    public String getMdName()
    {
        return this.mdName;
    }
    
    /**
     * maName
     */
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    /**
     * maName
     */
    public String getMaName()
    {
        return this.maName;
    }
    
    /**
     * rmepId
     */
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    /**
     * rmepId
     */
    public Integer getRmepId()
    {
        return this.rmepId;
    }
    
    /**
     * ccRecvEnabled
     */
    public void setCcRecvEnabled(Boolean ccRecvEnabled)
    {
        this.ccRecvEnabled = ccRecvEnabled;
    }
    
    /**
     * ccRecvEnabled
     */
    public Boolean getCcRecvEnabled()
    {
        return this.ccRecvEnabled;
    }
    
    /**
     * rmepMAC
     */
    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }
    
    /**
     * rmepMAC
     */
    public String getRmepMAC()
    {
        return this.rmepMAC;
    }
    
    /**
     * triggerIfDownIfName
     */
    public void setTriggerIfDownIfName(String triggerIfDownIfName)
    {
        this.triggerIfDownIfName = triggerIfDownIfName;
    }
    
    /**
     * triggerIfDownIfName
     */
    public String getTriggerIfDownIfName()
    {
        return this.triggerIfDownIfName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Fields fold in the order mdName, maName, rmepId, so swapping the mdName and maName
        // values changes the hash. An rmepId of 7 adds 7 in the last step.
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((rmepId == null) ? 0 : rmepId.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Because this needs an exact class match, subclasses never compare equal to a plain Rmep.
        if (getClass() != obj.getClass())
            return false;
        Rmep other = (Rmep)obj;
        // Objects.equals treats two nulls as equal, so entries with all three key fields null
        // match if the superclass check passes.
        if (!Objects.equals(mdName, other.mdName))
        {
            return false;
        }
        if (!Objects.equals(maName, other.maName))
        {
            return false;
        }
        if (!Objects.equals(rmepId, other.rmepId))
        {
            return false;
        }
        return true;
    }
    
}

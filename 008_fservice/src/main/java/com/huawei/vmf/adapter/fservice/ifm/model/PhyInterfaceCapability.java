/*
 * Holds one physical interface's name and a capability code from CAPABILITY_ENUM, alongside the
 * device and virtual-router identity that the VmfMO base exposes through getDevID and getVrID.
 * Equality and hashing both start from the base class result and then add ifName and capability.
 * Two records match only when the base agrees and both fields agree.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 类名: phyInterfaceCapability 功能:物理接口硬件能力
 */
public class PhyInterfaceCapability extends VmfMO
{
    
    /**
     * The text equals the field name ifName; CAPABILITY below likewise equals its own field name.
     */
    public static final String IF_NAME = "ifName";
    
    public static final String CAPABILITY = "capability";
    
    /**
     * 接口名称
     */
    private String ifName;
    
    /**
     * @see CAPABILITY_ENUM 支持的平面数
     */
    private Integer capability;
    
    /**
     * @return 返回 ifName 接口名称
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * @return 返回 capability
     */
    public Integer getCapability()
    {
        return capability;
    }
    
    /**
     * @param ifName 要设置的 接口名称
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * @param capability 要设置的 @see CAPABILITY_ENUM 支持的平面数
     */
    public void setCapability(Integer capability)
    {
        this.capability = capability;
    }
    
    /**
     * This is a fixed answer: every instance reports the IFM feature, whatever its field values.
     */
    public FeatureName getFeatureName()
    {
        return FeatureName.IFM;
    }
    
    /**
     * These are the codes 1 to 3 documented for capability; setCapability does not check them, so
     * any Integer, null included, can be stored.
     */
    public static class CAPABILITY_ENUM
    {
        public static final Integer CHANNELPHYSICALPORT = 1;
        
        public static final Integer FLEXPHYSICALPORT = 2;
        
        public static final Integer FLEXEPORT = 3;
        
    }
    
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("PhyInterfaceCapability [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", getIfName()=");
        builder.append(getIfName());
        builder.append(", capability=");
        builder.append(getCapability());
        builder.append(']');
        return builder.toString();
    }
    
    /**
     * equals
     * 
     * @param obj
     * @return
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Null is ruled out before super.equals is reached, so the base never gets a null argument
        // from this method.
        if (null == obj)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PhyInterfaceCapability other = (PhyInterfaceCapability)obj;
        return ObjectUtils.equals(this.ifName, other.ifName)
                && ObjectUtils.equals(this.getCapability(), other.getCapability());
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Seeding with the base hash keeps objects that differ only in base fields apart. For
        // example, base hash 1, null ifName and capability 2 give 31*(31*1+0)+2 = 963.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((capability == null) ? 0 : capability.hashCode());
        return result;
    }
    
}

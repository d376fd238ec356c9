/*
 * Carries one begin and end value pair for an instanceId and reports it under the ISISCOMM
 * feature. All fields are set only through plain setters, and no ordering between srgbBegin and
 * srgbEnd is enforced. Equality and hashing combine the parent's result with all three fields, so
 * changing either bound makes the object unequal to its former state.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

@SuppressWarnings("serial")
public class IsSrgb extends VmfMO
{
    private Long instanceId;
    
    private Long srgbBegin;
    
    private Long srgbEnd;
    
    public static final String INSTANCE_ID = "instanceId";
    
    public static final String SRGB_BEGIN = "srgbBegin";
    
    public static final String SRGB_END = "srgbEnd";

    
    public Long getInstanceId()
    {
        return instanceId;
    }

    
    public void setInstanceId(Long instanceId)
    {
        this.instanceId = instanceId;
    }

    
    public Long getSrgbBegin()
    {
        return srgbBegin;
    }

    
    public void setSrgbBegin(Long srgbBegin)
    {
        this.srgbBegin = srgbBegin;
    }

    
    public Long getSrgbEnd()
    {
        return srgbEnd;
    }

    
    public void setSrgbEnd(Long srgbEnd)
    {
        this.srgbEnd = srgbEnd;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ISISCOMM;
    }
    
    /**
     * ObjectUtils.equals compares null-safely, so two null bounds count as equal. getClass keeps
     * subclasses apart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IsSrgb other = (IsSrgb) obj;
        return ObjectUtils.equals(instanceId, other.instanceId) &&
               ObjectUtils.equals(srgbBegin, other.srgbBegin) &&
               ObjectUtils.equals(srgbEnd, other.srgbEnd);
    }
    
    /**
     * Mixes the same three fields as equals into the parent's hash with multiplier 31, treating
     * null as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((srgbBegin == null) ? 0 : srgbBegin.hashCode());
        result = prime * result + ((srgbEnd == null) ? 0 : srgbEnd.hashCode());
        return result;
    }

}

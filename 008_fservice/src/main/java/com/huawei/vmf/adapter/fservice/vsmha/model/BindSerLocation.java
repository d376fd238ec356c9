/*
 * Holds a VSMHA-feature record made of a name and an integer serLocationId. Equality and hashing
 * layer both fields on top of the VmfMO base result. The string constants carry the exact field
 * names, so the attributes can be referred to by key. Both fields start null, and the accessors
 * store and return them unchanged.
 */
package com.huawei.vmf.adapter.fservice.vsmha.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BindSerLocation extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public static final String NAME = "name";
    
    public static final String SERLOCATIONID = "serLocationId";
    
    private String name;
    
    private Integer serLocationId;
    
    /**
     * @return the serLocationId
     */
    public Integer getSerLocationId()
    {
        return serLocationId;
    }
    
    /**
     * @param serLocationId the serLocationId to set
     */
    public void setSerLocationId(Integer serLocationId)
    {
        this.serLocationId = serLocationId;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VSMHA;
    }
    
    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The boxed Integer values are unboxed for the arithmetic, which wraps on int overflow.
        // Each null field contributes 0, so a record with super hash h and both fields null hashes
        // to 31*31*h.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((serLocationId == null) ? 0 : serLocationId.hashCode());
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        BindSerLocation other = (BindSerLocation) obj;
        // Compares the same two fields that hashCode uses, null-safely, so two records that are
        // equal here also hash alike.
        return Objects.equals(serLocationId, other.serLocationId) && Objects.equals(name, other.name);
    }
    
}

/*
 * Groups BindSerLocation entries under a name for the VSMHA feature. The setter replaces the list
 * of bound locations wholesale, while addBindSerLocations extends it and creates it on first use.
 * Identity for equals and hashCode rests on the base VmfMO comparison plus the name alone. So two
 * groups with the same name but different bound locations compare equal.
 */
package com.huawei.vmf.adapter.fservice.vsmha.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class SerInsGroup extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public static final String NAME = "name";
    
    public static final String BIND_SER_LOCATION = "bindSerLocations";
    
    private String name;
    
    private Collection<BindSerLocation> bindSerLocations;
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    /**
     * @return the bindSerLocations
     */
    public Collection<BindSerLocation> getBindSerLocations()
    {
        return bindSerLocations;
    }
    
    /**
     * @param bindSerLocations the bindSerLocations to set
     */
    public void setBindSerLocations(Collection<BindSerLocation> bindSerLocations)
    {
        this.bindSerLocations = bindSerLocations;
    }
    
    /**
     * Appends every element of the argument. A null or empty argument changes nothing and leaves a
     * null list null. Entries already present are not removed or merged, so adding the same
     * location twice keeps both copies.
     */
    public void addBindSerLocations(Collection<BindSerLocation> bindSerLocations)
    {
        if (CollectionUtils.isEmpty(bindSerLocations))
        {
            return;
        }
        
        if (null == this.bindSerLocations)
        {
            // The list is created lazily. If a collection was supplied through
            // setBindSerLocations, that same caller-owned collection receives the added elements
            // instead.
            this.bindSerLocations = new ArrayList<BindSerLocation>();
        }
        this.bindSerLocations.addAll(bindSerLocations);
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
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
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
        SerInsGroup other = (SerInsGroup) obj;
        return Objects.equals(name, other.name);
    }
}

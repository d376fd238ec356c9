/*
 * Ties a serviceId to a collection of X3x8x16location entries for the VSMHA feature. The
 * collection may be set directly or grown with addX3x8x16locations, which allocates a list the
 * first time it is needed. Equality and hashing use the base VmfMO result and serviceId only,
 * ignoring the held locations.
 */
package com.huawei.vmf.adapter.fservice.vsmha.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class SerLocation extends VmfMO
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public static final String SERVICEID = "serviceId";
    
    public static final String X3X8X16_LOCATION = "x3x8x16locations";
    
    private Integer serviceId;
    
    private Collection<X3x8x16location> x3x8x16locations;
    
    public Integer getServiceId()
    {
        return serviceId;
    }
    
    public void setServiceId(Integer serviceId)
    {
        this.serviceId = serviceId;
    }
    
    /**
     * @return the x3x8x16locations
     */
    public Collection<X3x8x16location> getX3x8x16locations()
    {
        return x3x8x16locations;
    }
    
    /**
     * @param x3x8x16locations the x3x8x16locations to set
     */
    public void setX3x8x16locations(Collection<X3x8x16location> x3x8x16locations)
    {
        this.x3x8x16locations = x3x8x16locations;
    }
    
    /**
     * Skips null or empty input. Otherwise it appends all given entries in their iteration order,
     * keeping duplicates, into the held list, or into a new ArrayList when none is held yet. When
     * the held collection came from setX3x8x16locations, that collection itself is modified.
     */
    public void addX3x8x16locations(Collection<X3x8x16location> x3x8x16locations)
    {
        if (CollectionUtils.isEmpty(x3x8x16locations))
        {
            return;
        }
        
        if (null == this.x3x8x16locations)
        {
            this.x3x8x16locations = new ArrayList<X3x8x16location>();
        }
        this.x3x8x16locations.addAll(x3x8x16locations);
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
        // Only serviceId is mixed in, matching equals. For super hash h and serviceId 7 the result
        // is 31*h+7, since an Integer hashes to its own value.
        result = prime * result + ((serviceId == null) ? 0 : serviceId.hashCode());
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
        SerLocation other = (SerLocation) obj;
        return Objects.equals(serviceId, other.serviceId);
    }
}

/*
 * Holds the LDP traffic setting of one interface: a profile name and a traffic type code. Setters
 * turn null into placeholders ("--" for the names, -1 for the type), so only fields never set stay
 * null. Identity beyond the base class rests on ifName alone, and the feature is always QOS.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosLdpTraffic extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String PROFILE_NAME = "profileName";
    
    public static final String TRAFFICTYPE = "traffictype";
    
    private String profileName;
    
    private String ifName;
    
    private Integer traffictype;
    
    public void setProfileName(String profileName)
    {
        if (null == profileName)
        {
            this.profileName = "--";
        }
        else
        {
            this.profileName = profileName;
        }
    }
    
    public String getProfileName()
    {
        return profileName;
    }
    
    public void setIfName(String ifName)
    {
        if (null == ifName)
        {
            this.ifName = "--";
        }
        else
        {
            this.ifName = ifName;
        }
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * Null becomes -1, which lies outside the codes in TRAFFICTYPE_ENUM, so an unset type stays
     * distinguishable from LDP_TRAFFIC (1).
     */
    public void setTraffictype(Integer traffictype)
    {
        if (null == traffictype)
        {
            this.traffictype = -1;
        }
        else
        {
            this.traffictype = traffictype;
        }
    }
    
    public Integer getTraffictype()
    {
        return traffictype;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * Only ifName is mixed into the base hash, matching equals. profileName and traffictype can
     * therefore change without moving the object within a hash set.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        return result;
    }
    
    /**
     * The base class must accept obj first, then the classes must match exactly. After that,
     * profiles on the same interface compare equal whatever their profile name or traffic type.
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        QosLdpTraffic other = (QosLdpTraffic)obj;
        return Objects.equals(this.ifName, other.ifName);
    }
    
    /**
     * The only code defined for traffictype. -1 from the setter marks that none was given.
     */
    public static final class TRAFFICTYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer LDP_TRAFFIC = 1;
    }
}

/*
 * Represents a domain, keyed by domainName, that holds a collection of MulticastProfile. Profiles
 * can be replaced wholesale through the setter or appended through addMulticastProfiles, which
 * creates the list on first use. Identity beyond the superclass depends on domainName alone, so
 * the profiles never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 域实体类
 *
 */
public class Domain extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 域名称，该表的索引值 */
    public static final String DOMAINNAME = "domainName";
    
    /** 该域的多播配置文件集合。 */
    public static final String MULTICAST_PROFILE = "multicastProfiles";
    
    /**
    * 域名称，该表的索引值
    */
    private String domainName;
    
    /**
    * 该域的多播配置文件集合。
    */
    private Collection<MulticastProfile> multicastProfiles;

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName( String domainName )
    {
        this.domainName = domainName;
    }

    public Collection<MulticastProfile> getMulticastProfiles()
    {
        return multicastProfiles;
    }

    public void setMulticastProfiles( Collection<MulticastProfile> multicastProfiles )
    {
        this.multicastProfiles = multicastProfiles;
    }
    
    /**
     * Returns early on null or empty input, creates an ArrayList only if the field is still null,
     * then appends. There are no duplicate checks, and a collection passed to the setter is grown
     * in place.
     */
    public void addMulticastProfiles( Collection<MulticastProfile> multicastProfiles )
    {
        if ( CollectionUtils.isEmpty( multicastProfiles ) )
        {
            return;
        }
        if ( null == this.multicastProfiles )
        {
            this.multicastProfiles = new ArrayList<>();
        }
        this.multicastProfiles.addAll( multicastProfiles );
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASMULTICAST;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !super.equals( obj ) )
        {
            return false;
        }
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        Domain other = ( Domain ) obj;
        // Two domains with the same name are equal whatever profiles they hold.
        return Objects.equals( this.domainName, other.domainName );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // With superclass hash h, a null domainName gives 31*h and a name "d" (hash 100) gives
        // 31*h + 100.
        result = prime * result + ( ( domainName == null ) ? 0 : domainName.hashCode() );
        return result;
    }
    
}

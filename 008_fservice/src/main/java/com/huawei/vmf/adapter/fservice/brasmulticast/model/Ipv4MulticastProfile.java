/*
 * Represents an IPv4 multicast profile, keyed by profileName, that holds the BindIPv4MultiList
 * bindings attached to it. Bindings can be replaced through the setter or appended through
 * addBindIPv4MultiLists, which creates the list on first use. equals and hashCode go beyond the
 * superclass only through profileName, so the bindings never affect identity.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Ipv4MulticastProfile extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** IPv4多播配置文件名称，该表的索引键值 */
    public static final String PROFILENAME = "profileName";
    
    /** 绑定的IPv4组播列表 */
    public static final String BIND_IPV4_MULTI_LIST = "bindIPv4MultiLists";
    
    /**
    * IPv4多播配置文件名称，该表的索引键值
    */
    private String profileName;
    
    /**
    * 绑定的IPv4组播列表
    */
    private Collection<BindIPv4MultiList> bindIPv4MultiLists;

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName( String profileName )
    {
        this.profileName = profileName;
    }

    public Collection<BindIPv4MultiList> getBindIPv4MultiLists()
    {
        return bindIPv4MultiLists;
    }

    public void setBindIPv4MultiLists( Collection<BindIPv4MultiList> bindIPv4MultiLists )
    {
        this.bindIPv4MultiLists = bindIPv4MultiLists;
    }
    
    /**
     * Null or empty input does nothing. Otherwise an ArrayList is created if the field is null,
     * and every binding is appended, duplicates included, into whatever collection the field
     * already holds.
     */
    public void addBindIPv4MultiLists( Collection<BindIPv4MultiList> bindIPv4MultiLists )
    {
        if ( CollectionUtils.isEmpty( bindIPv4MultiLists ) )
        {
            return;
        }
        if ( null == this.bindIPv4MultiLists )
        {
            this.bindIPv4MultiLists = new ArrayList<>();
        }
        this.bindIPv4MultiLists.addAll( bindIPv4MultiLists );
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
        Ipv4MulticastProfile other = ( Ipv4MulticastProfile ) obj;
        // Two profiles with the same name are equal even if their bindings differ.
        return Objects.equals( this.profileName, other.profileName );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // With superclass hash h, profileName "p" (hash 112) gives 31*h + 112, and a null name
        // gives 31*h.
        result = prime * result + ( ( profileName == null ) ? 0 : profileName.hashCode() );
        return result;
    }
    
}

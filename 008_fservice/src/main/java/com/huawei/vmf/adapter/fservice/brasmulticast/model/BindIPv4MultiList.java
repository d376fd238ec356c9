/*
 * Records one binding of a multicast list to a multicast profile. It holds the profile name, the
 * bound list's index and name, and whether the list is static. Ipv4MulticastProfile keeps a
 * collection of these bindings. equals and hashCode add profileName, multListIndex and staticList
 * to the superclass result, so the list name plays no part in identity.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BindIPv4MultiList extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 多播配置文件名称，索引键值。 */
    public static final String PROFILENAME = "profileName";
    
    /** 绑定的组播列表的索引 */
    public static final String MULTLISTINDEX = "multListIndex";
    
    /** 绑定的组播列表的名称 */
    public static final String MULTLISTNAME = "multListName";
    
    /** 是否为静态组播列表 */
    public static final String STATICLIST = "staticList";
    
    /**
    * 多播配置文件名称，索引键值。
    */
    private String profileName;
    
    /**
    * 绑定的组播列表的索引
    */
    private Integer multListIndex;
    
    /**
    * 绑定的组播列表的名称
    */
    private String multListName;
    
    /**
    * 是否为静态组播列表
    */
    private Boolean staticList;

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName( String profileName )
    {
        this.profileName = profileName;
    }

    public Integer getMultListIndex()
    {
        return multListIndex;
    }

    public void setMultListIndex( Integer multListIndex )
    {
        this.multListIndex = multListIndex;
    }

    public String getMultListName()
    {
        return multListName;
    }

    public void setMultListName( String multListName )
    {
        this.multListName = multListName;
    }

    public Boolean getStaticList()
    {
        return staticList;
    }

    public void setStaticList( Boolean staticList )
    {
        this.staticList = staticList;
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
        BindIPv4MultiList other = ( BindIPv4MultiList ) obj;
        // Two bindings with the same profile, index and static flag are equal even when
        // multListName differs. A null staticList equals only another null.
        return Objects.equals( this.profileName, other.profileName )
            && Objects.equals( this.multListIndex, other.multListIndex )
            && Objects.equals( this.staticList, other.staticList );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in profileName, then multListIndex, then staticList. Example: with superclass hash
        // h, a null profileName, index 3 and staticList true (hash 1231), the steps are 31*h, then
        // 961*h + 3, then 29791*h + 93 + 1231 = 29791*h + 1324.
        result = prime * result + ( ( profileName == null ) ? 0 : profileName.hashCode() );
        result = prime * result + ( ( multListIndex == null ) ? 0 : multListIndex.hashCode() );
        result = prime * result + ( ( staticList == null ) ? 0 : staticList.hashCode() );
        return result;
    }
    
}

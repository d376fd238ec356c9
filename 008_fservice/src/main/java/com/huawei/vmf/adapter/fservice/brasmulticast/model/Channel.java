/*
 * Represents a channel under a multicast policy, keyed by policy name and channel name, that owns
 * a collection of ChannelGroupSource entries. The collection can be replaced through its setter or
 * extended through addChannelGroupSources, which creates it on first use. equals and hashCode look
 * only at the two names, so the group sources never affect identity.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Channel extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 策略名称，该表的索引键值。 */
    public static final String POLICYNAME = "policyName";
    
    /** 频道名称，该表的索引键值。 */
    public static final String CHANNELNAME = "channelName";
    
    /** 频道组播信息。 */
    public static final String CHANNEL_GROUP_SOURCE = "channelGroupSources";
    
    /**
    * 策略名称，该表的索引键值。
    */
    private String policyName;
    
    /**
    * 频道名称，该表的索引键值。
    */
    private String channelName;
    
    /**
    * 频道组播信息
    */
    private Collection<ChannelGroupSource> channelGroupSources;

    public String getPolicyName()
    {
        return policyName;
    }

    public void setPolicyName( String policyName )
    {
        this.policyName = policyName;
    }

    public String getChannelName()
    {
        return channelName;
    }

    public void setChannelName( String channelName )
    {
        this.channelName = channelName;
    }

    public Collection<ChannelGroupSource> getChannelGroupSources()
    {
        return channelGroupSources;
    }

    public void setChannelGroupSources( Collection<ChannelGroupSource> channelGroupSources )
    {
        this.channelGroupSources = channelGroupSources;
    }
    
    /**
     * Null and empty input both return early, since Spring's CollectionUtils.isEmpty covers both,
     * and a null field stays null. Otherwise the method creates an ArrayList if needed and appends
     * every element. There is no duplicate check, so adding the same source twice stores it twice.
     */
    public void addChannelGroupSources(Collection<ChannelGroupSource> channelGroupSources)
    {
        if (CollectionUtils.isEmpty(channelGroupSources))
        {
            return;
        }
        
        if (null == this.channelGroupSources)
        {
            this.channelGroupSources = new ArrayList<ChannelGroupSource>();
        }
        
        // If the field holds a collection passed to the setter, addAll changes that collection in
        // place.
        this.channelGroupSources.addAll(channelGroupSources);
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
        Channel other = ( Channel ) obj;
        // Example: two channels named "c1" under policy "p1" are equal even if one has three group
        // sources and the other has none.
        return Objects.equals( this.policyName, other.policyName )
            && Objects.equals( this.channelName, other.channelName );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( ( policyName == null ) ? 0 : policyName.hashCode() );
        // With superclass hash h, the result is 961*h + 31*policyName.hashCode() +
        // channelName.hashCode(), where a null name contributes 0.
        result = prime * result + ( ( channelName == null ) ? 0 : channelName.hashCode() );
        return result;
    }
    
}

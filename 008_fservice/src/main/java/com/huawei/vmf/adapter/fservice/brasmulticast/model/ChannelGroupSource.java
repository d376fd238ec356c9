/*
 * Describes one multicast group and source entry of a channel. It holds a group address and mask
 * length, a source address and mask length, a bandwidth and a bandwidth level, plus the policy and
 * channel names it sits under. Channel collects these entries. Beyond the superclass, identity
 * rests on policyName, channelName and groupAddress. The same group with a different source, mask
 * or bandwidth therefore counts as the same entry. BANDWIDTH_LEVEL_ENUM gives named values for
 * bandwidthLevel.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ChannelGroupSource extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 该表的索引键值 */
    public static final String POLICYNAME = "policyName";
    
    /** 该表的索引键值 */
    public static final String CHANNELNAME = "channelName";
    
    /** 频道组播组地址。 */
    public static final String GROUPADDRESS = "groupAddress";
    
    /** 频道组播组掩码长度。 */
    public static final String GROUPMASKLENGTH = "groupMaskLength";
    
    /** 频道组播源地址。 */
    public static final String SOURCEADDRESS = "sourceAddress";
    
    /** 频道组播源掩码长度。 */
    public static final String SOURCEMASKLENGTH = "sourceMaskLength";
    
    /** 带宽。 */
    public static final String BANDWIDTH = "bandwidth";
    
    /** 带宽控制等级。 */
    public static final String BANDWIDTHLEVEL = "bandwidthLevel";
    
    /**
    * 该表的索引键值
    */
    private String policyName;
    
    /**
    * 该表的索引键值
    */
    private String channelName;
    
    /**
    * 频道组播组地址。
    */
    private String groupAddress;
    
    /**
    * 频道组播组掩码长度。
    */
    private Integer groupMaskLength;
    
    /**
    * 频道组播源地址。
    */
    private String sourceAddress;
    
    /**
    * 频道组播源掩码长度。
    */
    private Integer sourceMaskLength;
    
    /**
    * 带宽。
    */
    private Integer bandwidth;
    
    /**
    * 带宽控制等级。
    */
    private Integer bandwidthLevel;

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

    public String getGroupAddress()
    {
        return groupAddress;
    }

    public void setGroupAddress( String groupAddress )
    {
        this.groupAddress = groupAddress;
    }

    public Integer getGroupMaskLength()
    {
        return groupMaskLength;
    }

    public void setGroupMaskLength( Integer groupMaskLength )
    {
        this.groupMaskLength = groupMaskLength;
    }

    public String getSourceAddress()
    {
        return sourceAddress;
    }

    public void setSourceAddress( String sourceAddress )
    {
        this.sourceAddress = sourceAddress;
    }

    public Integer getSourceMaskLength()
    {
        return sourceMaskLength;
    }

    public void setSourceMaskLength( Integer sourceMaskLength )
    {
        this.sourceMaskLength = sourceMaskLength;
    }

    public Integer getBandwidth()
    {
        return bandwidth;
    }

    public void setBandwidth( Integer bandwidth )
    {
        this.bandwidth = bandwidth;
    }

    public Integer getBandwidthLevel()
    {
        return bandwidthLevel;
    }

    public void setBandwidthLevel( Integer bandwidthLevel )
    {
        this.bandwidthLevel = bandwidthLevel;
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
        ChannelGroupSource other = ( ChannelGroupSource ) obj;
        // Source address, both mask lengths, bandwidth and bandwidthLevel are ignored. Updating
        // them on an entry held in a hash-based collection leaves its position valid, while
        // changing groupAddress or either name does not.
        return Objects.equals( this.policyName, other.policyName )
            && Objects.equals( this.channelName, other.channelName )
            && Objects.equals( this.groupAddress, other.groupAddress );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with superclass hash h, policyName "a" (hash 97) and the other two fields null,
        // the steps are 31*h + 97, then 961*h + 3007, then 29791*h + 93217.
        result = prime * result + ( ( policyName == null ) ? 0 : policyName.hashCode() );
        result = prime * result + ( ( channelName == null ) ? 0 : channelName.hashCode() );
        result = prime * result + ( ( groupAddress == null ) ? 0 : groupAddress.hashCode() );
        return result;
    }
    
    /**
     * Names the two values 1 and 2 for bandwidthLevel as boxed Integers that match the field's
     * type, so compare them with equals or Objects.equals. setBandwidthLevel does not restrict the
     * field to these two values.
     */
    public static final class BANDWIDTH_LEVEL_ENUM{
        /** 带宽等级1 */
        public static final Integer LEVEL_1 = 1;
        /** 带宽等级2 */
        public static final Integer LEVEL_2 = 2;
    }
}

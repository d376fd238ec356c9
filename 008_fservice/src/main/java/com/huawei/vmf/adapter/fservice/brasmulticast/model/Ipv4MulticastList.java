/*
 * Describes an IPv4 multicast list entry. It holds the list name and index, a source address with
 * mask and mask length, a group address with mask and mask length, and a VPN name. All values are
 * stored as given by plain setters. Beyond the superclass, identity rests on listIndex alone, so
 * the name, addresses, masks and VPN are ignored by equals and hashCode.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Ipv4MulticastList extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** IPv4组播列表名称。 */
    public static final String LISTNAME = "listName";
    
    /** IPv4组播列表表的索引取值。 */
    public static final String LISTINDEX = "listIndex";
    
    /** 源IP地址 */
    public static final String SOURCEADDRESS = "sourceAddress";
    
    /** 源掩码 */
    public static final String SOURCEMASK = "sourceMask";
    
    /** 源掩码长度 */
    public static final String SOURCEMASKLEN = "sourceMaskLen";
    
    /** 组IP地址 */
    public static final String GROUPADDRESS = "groupAddress";
    
    /** 组掩码 */
    public static final String GROUPMASK = "groupMask";
    
    /** 组掩码长度 */
    public static final String GROUPMASKLEN = "groupMaskLen";
    
    /** 实例名称 */
    public static final String VPNNAME = "vpnName";
    
    /**
    * IPv4组播列表名称。
    */
    private String listName;
    
    /**
    * IPv4组播列表表的索引取值。
    */
    private Integer listIndex;
    
    /**
    * 源IP地址
    */
    private String sourceAddress;
    
    /**
    * 源掩码
    */
    private String sourceMask;
    
    /**
    * 源掩码长度
    */
    private Integer sourceMaskLen;
    
    /**
    * 组IP地址
    */
    private String groupAddress;
    
    /**
    * 组掩码
    */
    private String groupMask;
    
    /**
    * 组掩码长度
    */
    private Integer groupMaskLen;
    
    /**
    * 实例名称
    */
    private String vpnName;

    public String getListName()
    {
        return listName;
    }

    public void setListName( String listName )
    {
        this.listName = listName;
    }

    public Integer getListIndex()
    {
        return listIndex;
    }

    public void setListIndex( Integer listIndex )
    {
        this.listIndex = listIndex;
    }

    public String getSourceAddress()
    {
        return sourceAddress;
    }

    public void setSourceAddress( String sourceAddress )
    {
        this.sourceAddress = sourceAddress;
    }

    public String getSourceMask()
    {
        return sourceMask;
    }

    public void setSourceMask( String sourceMask )
    {
        this.sourceMask = sourceMask;
    }

    public Integer getSourceMaskLen()
    {
        return sourceMaskLen;
    }

    public void setSourceMaskLen( Integer sourceMaskLen )
    {
        this.sourceMaskLen = sourceMaskLen;
    }

    public String getGroupAddress()
    {
        return groupAddress;
    }

    public void setGroupAddress( String groupAddress )
    {
        this.groupAddress = groupAddress;
    }

    public String getGroupMask()
    {
        return groupMask;
    }

    public void setGroupMask( String groupMask )
    {
        this.groupMask = groupMask;
    }

    public Integer getGroupMaskLen()
    {
        return groupMaskLen;
    }

    public void setGroupMaskLen( Integer groupMaskLen )
    {
        this.groupMaskLen = groupMaskLen;
    }

    public String getVpnName()
    {
        return vpnName;
    }

    public void setVpnName( String vpnName )
    {
        this.vpnName = vpnName;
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
        Ipv4MulticastList other = ( Ipv4MulticastList ) obj;
        // Example: two entries with index 7, one named "a" and one named "b", are equal once the
        // superclass check also passes. A hash set would then keep only the first.
        return Objects.equals( this.listIndex, other.listIndex );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Integer's hash is its value, so index 7 gives 31*h + 7. A null index gives 31*h, the
        // same as index 0, yet equals still separates null from 0.
        result = prime * result + ( ( listIndex == null ) ? 0 : listIndex.hashCode() );
        return result;
    }
    
}

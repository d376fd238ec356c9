/*
 * Holds one subscriber address range for layer-3 access. The range has IPv4 start and end
 * addresses, IPv6 start and end addresses and prefixes, and a prefix length. It also carries a VPN
 * name, a domain name and an Any IP flag. The getters and setters store and return values without
 * checks, so any field may be null. getFeatureName tags every instance with BRASLAYER3ACCESS.
 * equals and hashCode both start from the superclass and then use the same six fields, which
 * leaves the end values and the prefix length out of identity.
 */
package com.huawei.vmf.adapter.fservice.braslayer3access.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Layer3SubscriberIp extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /** 该IP地址段中用户可使用的起始IPv4地址 */
    public static final String STARTIPADDRESS = "startIpAddress";
    
    /** 该IP地址段中用户可使用的结束IPv4地址 */
    public static final String ENDIPADDRESS = "endIpAddress";
    
    /** 该IP地址段中用户可使用的起始IPv6地址 */
    public static final String STARTIPV6ADDRESS = "startIpv6Address";
    
    /** 该IP地址段中用户可使用的结束IPv6地址 */
    public static final String ENDIPV6ADDRESS = "endIpv6Address";
    
    /** 用户IPv6地址的起始前缀 */
    public static final String STARTIPV6PREFIX = "startIpv6Prefix";
    
    /** 用户IPv6地址的结束前缀 */
    public static final String ENDIPV6PREFIX = "endIpv6Prefix";
    
    /** 用户IPv6前缀的长度。 */
    public static final String PREFIXLENGTH = "prefixLength";
    
    /** 该IPv4 地址段所在的VPN 域名称。 */
    public static final String VPNNAME = "vpnName";
    
    /** 该IPv4 地址段所在的域名称。 */
    public static final String DOMAINNAME = "domainName";
    
    /** 该IPv4 地址段的Any IP使能开关。 */
    public static final String ANYIPENABLE = "anyIpEnable";
    
    /**
    * 该IP地址段中用户可使用的起始IPv4地址
    */
    private String startIpAddress;
    
    /**
    * 该IP地址段中用户可使用的结束IPv4地址
    */
    private String endIpAddress;
    
    /**
    * 该IP地址段中用户可使用的起始IPv6地址
    */
    private String startIpv6Address;
    
    /**
    * 该IP地址段中用户可使用的结束IPv6地址
    */
    private String endIpv6Address;
    
    /**
    * 用户IPv6地址的起始前缀
    */
    private String startIpv6Prefix;
    
    /**
    * 用户IPv6地址的结束前缀
    */
    private String endIpv6Prefix;
    
    /**
    * 用户IPv6前缀的长度。
    */
    private Integer prefixLength;
    
    /**
    * 该IPv4 地址段所在的VPN 域名称。
    */
    private String vpnName;
    
    /**
    * 该IPv4 地址段所在的域名称。
    */
    private String domainName;
    
    /**
    * 该IPv4 地址段的Any IP使能开关。
    */
    private Boolean anyIpEnable;

    public String getStartIpAddress()
    {
        return startIpAddress;
    }

    public void setStartIpAddress( String startIpAddress )
    {
        this.startIpAddress = startIpAddress;
    }

    public String getEndIpAddress()
    {
        return endIpAddress;
    }

    public void setEndIpAddress( String endIpAddress )
    {
        this.endIpAddress = endIpAddress;
    }

    public String getStartIpv6Address()
    {
        return startIpv6Address;
    }

    public void setStartIpv6Address( String startIpv6Address )
    {
        this.startIpv6Address = startIpv6Address;
    }

    public String getEndIpv6Address()
    {
        return endIpv6Address;
    }

    public void setEndIpv6Address( String endIpv6Address )
    {
        this.endIpv6Address = endIpv6Address;
    }

    public String getStartIpv6Prefix()
    {
        return startIpv6Prefix;
    }

    public void setStartIpv6Prefix( String startIpv6Prefix )
    {
        this.startIpv6Prefix = startIpv6Prefix;
    }

    public String getEndIpv6Prefix()
    {
        return endIpv6Prefix;
    }

    public void setEndIpv6Prefix( String endIpv6Prefix )
    {
        this.endIpv6Prefix = endIpv6Prefix;
    }

    public Integer getPrefixLength()
    {
        return prefixLength;
    }

    public void setPrefixLength( Integer prefixLength )
    {
        this.prefixLength = prefixLength;
    }

    public String getVpnName()
    {
        return vpnName;
    }

    public void setVpnName( String vpnName )
    {
        this.vpnName = vpnName;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName( String domainName )
    {
        this.domainName = domainName;
    }

    public Boolean getAnyIpEnable()
    {
        return anyIpEnable;
    }

    public void setAnyIpEnable( Boolean anyIpEnable )
    {
        this.anyIpEnable = anyIpEnable;
    }
    
    /**
     * Always returns BRASLAYER3ACCESS, whereas every multicast model in this package returns
     * BRASMULTICAST.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASLAYER3ACCESS;
    }

    /**
     * Uses exactly the fields that equals compares, so objects that are equal get equal hashes.
     * Changing endIpAddress, endIpv6Address, endIpv6Prefix or prefixLength never changes the hash.
     */
    @Override
    public int hashCode()
    {
        // Fields are folded in with the multiplier 31, and a null field adds 0; int overflow wraps
        // silently. Example: with superclass hash h and only anyIpEnable set to true (Boolean hash
        // 1231), the result is 31^6*h + 31*1231.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((startIpAddress == null) ? 0 : startIpAddress.hashCode());
        result = prime * result + ((startIpv6Address == null) ? 0 : startIpv6Address.hashCode());
        result = prime * result + ((startIpv6Prefix == null) ? 0 : startIpv6Prefix.hashCode());
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((anyIpEnable == null) ? 0 : anyIpEnable.hashCode());
        result = prime * result + ((vpnName == null) ? 0 : vpnName.hashCode());
        return result;
    }

    /**
     * Checks identity first, then the superclass, then the exact class, then six fields. Two
     * ranges with the same starts, domain, VPN and flag but different end addresses compare equal.
     */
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
        // The exact class comparison, rather than instanceof, means an instance of a subclass
        // never equals an instance of this class.
        if ( getClass () != obj.getClass () )
        {
            return false;
        }
        Layer3SubscriberIp other = ( Layer3SubscriberIp ) obj;
        // Objects.equals treats two nulls as equal, so two objects that both leave a field unset
        // match on that field.
        return Objects.equals( this.startIpAddress, other.startIpAddress )
            && Objects.equals( this.startIpv6Address, other.startIpv6Address )
            && Objects.equals( this.startIpv6Prefix, other.startIpv6Prefix )
            && Objects.equals( this.domainName, other.domainName )
            && Objects.equals( this.anyIpEnable, other.anyIpEnable )
            && Objects.equals( this.vpnName, other.vpnName );
    }
}

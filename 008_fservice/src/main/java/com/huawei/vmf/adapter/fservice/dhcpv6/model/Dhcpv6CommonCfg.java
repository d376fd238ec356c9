/*
 * Carries the DHCPv6 settings: whether DHCPv6 is enabled, a DUID format code with a DUID string,
 * and whether the source IP is adaptive. Equality and hashing add only the enable flag to the
 * DeployableMO base. Two instances with equal base state and the same flag are therefore equal
 * whatever their DUID or source IP settings.
 */
package com.huawei.vmf.adapter.fservice.dhcpv6.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class Dhcpv6CommonCfg extends DeployableMO
{
    public static final String DHCPV6_ENABLE = "dhcpv6Enable";
    public static final String DUID_FORMAT = "duidFormat";
    public static final String DUID_STRING = "duidString";
    public static final String SOURCE_IP_ADAPTIVE = "sourceIpAdaptive";
    
    private Boolean dhcpv6Enable;
    private Integer duidFormat;
    private Boolean sourceIpAdaptive;
    private String duidString;

    public Boolean getDhcpv6Enable()
    {
        return dhcpv6Enable;
    }

    public void setDhcpv6Enable(Boolean dhcpv6Enable)
    {
        this.dhcpv6Enable = dhcpv6Enable;
    }

    public Integer getDuidFormat()
    {
        return duidFormat;
    }

    public void setDuidFormat(Integer duidFormat)
    {
        this.duidFormat = duidFormat;
    }

    public Boolean getSourceIpAdaptive()
    {
        return sourceIpAdaptive;
    }

    public void setSourceIpAdaptive(Boolean sourceIpAdaptive)
    {
        this.sourceIpAdaptive = sourceIpAdaptive;
    }

    public String getDuidString()
    {
        return duidString;
    }

    public void setDuidString(String duidString)
    {
        this.duidString = duidString;
    }

    /**
     * Codes for duidFormat: 0 invalid, 1 LLT, 2 user defined; the setters never check duidString
     * against the chosen code.
     */
    public static final class DUID_FORMAT_ENUM
    {
        public static final Integer INVALID = 0;
        public static final Integer LLT = 1;
        public static final Integer USER_DEFINED = 2;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.DHCPV6;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null flag hashes as 0. In equals, null, TRUE and FALSE are three distinct cases,
        // because ObjectUtils.equals treats null as equal only to null.
        result = prime * result + ( (dhcpv6Enable == null) ? 0 : dhcpv6Enable.hashCode());
        return result;
    }
    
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
        Dhcpv6CommonCfg other = (Dhcpv6CommonCfg)obj;
        return ObjectUtils.equals(this.dhcpv6Enable, other.dhcpv6Enable);
    }
    
}

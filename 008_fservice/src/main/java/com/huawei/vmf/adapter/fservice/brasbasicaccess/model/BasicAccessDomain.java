/*
 * Holds one authentication domain for BRAS basic access: its name, the bound user group, the IP
 * pools bound to it, the RADIUS server for account copies and four IP usage thresholds. The string
 * constants give each property's name, and addBindIPPools creates the pool list on first use and
 * grows it. Equality adds only domainName to the inherited identity, and toString prints the
 * inherited devID and vrID along with every field here.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 基本接入认证域业务实体
 * 
 */
public class BasicAccessDomain extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants spell the field names exactly, e.g. BIND_IPPOOLS is "bindIPPools" with a
     * capital IP.
     */
    public static final String DOMAIN_NAME = "domainName";
    
    public static final String USER_GROUP_NAME = "userGroupName";
    
    public static final String BIND_IPPOOLS = "bindIPPools";
    
    public static final String ACCOUNT_COPY_RADIUS_SERVER = "accountCopyRadiusServer";

    public static final String IP_USAGE_WARNING_UP_LIMIT = "ipUsageWarningUpLimit";
    
    public static final String IP_USAGE_WARNING_LOW_LIMIT = "ipUsageWarningLowLimit";

    public static final String PUBLIC_IP_POOL_USAGE_LOW_THRESHOLD = "publicIpPoolUsageLowThreshold";
    
    public static final String PUBLIC_IP_POOL_USAGE_HIGH_THRESHOLD = "publicIpPoolUsageHighThreshold";
    
    /** 认证域名称 */
    private String domainName;
    
    /** 绑定用户组 */
    private String userGroupName;
    
    /** <BAS绑定的地址资源> */
    private Collection<BindIPPool> bindIPPools;
    
    /** 账号CopyRadius集中录耢的地址 */
    private String accountCopyRadiusServer;
    
    /** 地址数量监控上线门限 */
    private Integer ipUsageWarningUpLimit;

    /** 地址数量监控下线门限 */
    private Integer ipUsageWarningLowLimit;
    
    /** 公网地址池利用率低门限 */
    private Integer publicIpPoolUsageLowThreshold;
    
    /** 公网地址池利用率高门限 */
    private Integer publicIpPoolUsageHighThreshold;
    
    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public String getUserGroupName()
    {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName)
    {
        this.userGroupName = userGroupName;
    }

    public String getAccountCopyRadiusServer()
    {
        return accountCopyRadiusServer;
    }

    public void setAccountCopyRadiusServer(String accountCopyRadiusServer)
    {
        this.accountCopyRadiusServer = accountCopyRadiusServer;
    }

    /**
     * The four limit setters store each Integer as given; nothing here checks that a low limit is
     * below its high one or that a value falls in any range.
     */
    public Integer getIpUsageWarningUpLimit()
    {
        return ipUsageWarningUpLimit;
    }

    public void setIpUsageWarningUpLimit(Integer ipUsageWarningUpLimit)
    {
        this.ipUsageWarningUpLimit = ipUsageWarningUpLimit;
    }

    public Integer getIpUsageWarningLowLimit()
    {
        return ipUsageWarningLowLimit;
    }

    public void setIpUsageWarningLowLimit(Integer ipUsageWarningLowLimit)
    {
        this.ipUsageWarningLowLimit = ipUsageWarningLowLimit;
    }

    public Integer getPublicIpPoolUsageLowThreshold()
    {
        return publicIpPoolUsageLowThreshold;
    }

    public void setPublicIpPoolUsageLowThreshold(Integer publicIpPoolUsageLowThreshold)
    {
        this.publicIpPoolUsageLowThreshold = publicIpPoolUsageLowThreshold;
    }

    public Integer getPublicIpPoolUsageHighThreshold()
    {
        return publicIpPoolUsageHighThreshold;
    }

    public void setPublicIpPoolUsageHighThreshold(Integer publicIpPoolUsageHighThreshold)
    {
        this.publicIpPoolUsageHighThreshold = publicIpPoolUsageHighThreshold;
    }

    /**
     * Returns the stored collection, not a copy; it is null until set or added to.
     */
    public Collection<BindIPPool> getBindIPPools()
    {
        return bindIPPools;
    }

    public void setBindIPPools(Collection<BindIPPool> bindIPPools)
    {
        this.bindIPPools = bindIPPools;
    }

    /**
     * Appends rather than replaces: a null or empty argument is ignored and the list is created on
     * the first non-empty call, so adding 2 pools and then 1 pool leaves 3.
     */
    public void addBindIPPools(Collection<BindIPPool> bindIPPools)
    {
        if (CollectionUtils.isEmpty(bindIPPools))
        {
            return;
        }
        
        if (null == this.bindIPPools)
        {
            this.bindIPPools = new ArrayList<>();
        }
        
        this.bindIPPools.addAll(bindIPPools);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASBASICACCESS;
    }
    
    /**
     * Hashes the inherited value and domainName only, the same fields equals compares.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (domainName == null) ? 0 : domainName.hashCode());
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
        
        BasicAccessDomain other = (BasicAccessDomain)obj;
        
        // Domains with the same inherited identity and domainName are equal even when the user
        // group, pools or thresholds differ.
        return Objects.equals(this.domainName, other.domainName);
    }
    
    /**
     * A null field or pool list prints as "null", because StringBuilder.append renders a null
     * reference that way; a set pool list prints through its own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("BasicAccessDomain [devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", domainName=").append(domainName);
        builder.append(", userGroupName=").append(userGroupName);
        builder.append(", bindIPPools=").append(bindIPPools);
        builder.append(", accountCopyRadiusServer=").append(accountCopyRadiusServer);
        builder.append(", ipUsageWarningUpLimit=").append(ipUsageWarningUpLimit);
        builder.append(", ipUsageWarningLowLimit=").append(ipUsageWarningLowLimit);
        builder.append(", publicIpPoolUsageLowThreshold=").append(publicIpPoolUsageLowThreshold);
        builder.append(", publicIpPoolUsageHighThreshold=").append(publicIpPoolUsageHighThreshold);
        builder.append("]");
        return builder.toString();
    }
}

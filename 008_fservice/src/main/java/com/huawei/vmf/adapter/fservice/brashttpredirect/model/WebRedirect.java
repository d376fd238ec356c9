/*
 * Models the replacement rule for a redirected domain under the BRASHTTPREDIRECT feature: the
 * access mode, whether the redirect URL matches the requested one, and two fast-reply switches.
 * The domain name ties the rule to its HttpRedirectDomain. Equality and hashing use only that name
 * on top of the inherited VmfMO checks, so two rules for the same domain with different settings
 * compare equal.
 */
package com.huawei.vmf.adapter.fservice.brashttpredirect.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 配置服务器地址和URL的替换规则
 */
public class WebRedirect extends VmfMO
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String DOMAIN_NAME = "domainName";
    
    public final static String WEB_MODE = "webMode";
    
    public final static String IDENTICAL_URL = "identicalURL";

    public final static String HTTP_HOST_CAR_AND_FAST_REPLY = "httpHostCarAndFastReply";
    
    public final static String DISABLE_HTTP_FAST_REPLY = "disableHttpFastReply";
    
    /**
     * 域名字符串
     */
    private String domainName;
    
    /**
     * 服务器的访问模式
     * 
     * GET(0) 
     * POST(1)
     */
    private Integer webMode;
    
    /**
     * 配置重定向URL与被访问URL一致
     */
    private Boolean identicalURL;
    
    /**
     * httpHostCarAndFastReply
     */
    private Boolean httpHostCarAndFastReply;
    
    /**
     * disableHttpFastReply
     */
    private Boolean disableHttpFastReply;

    public String getDomainName()
    {
        return domainName;
    }



    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }



    /**
     * Returns the mode as a raw Integer. WEB_MODE_ENUM defines 0 for GET and 1 for POST, and null
     * means no mode was set.
     */
    public Integer getWebMode()
    {
        return webMode;
    }
    
    public void setWebMode(Integer webMode)
    {
        this.webMode = webMode;
    }
    
    public Boolean getIdenticalURL()
    {
        return identicalURL;
    }
    
    public void setIdenticalURL(Boolean identicalURL)
    {
        this.identicalURL = identicalURL;
    }
    
    /**
     * The two fast-reply flags are separate Booleans, each null until set, and this class does not
     * check one against the other.
     */
    public Boolean getHttpHostCarAndFastReply()
    {
        return httpHostCarAndFastReply;
    }

    public void setHttpHostCarAndFastReply(Boolean httpHostCarAndFastReply)
    {
        this.httpHostCarAndFastReply = httpHostCarAndFastReply;
    }

    public Boolean getDisableHttpFastReply()
    {
        return disableHttpFastReply;
    }

    public void setDisableHttpFastReply(Boolean disableHttpFastReply)
    {
        this.disableHttpFastReply = disableHttpFastReply;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASHTTPREDIRECT;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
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
        WebRedirect other = (WebRedirect)obj;
        return Objects.equals(domainName, other.domainName);
    }
    
    /**
     * Holds the two defined webMode values as Integer constants rather than as a Java enum, so
     * they can be stored directly in the Integer field. The setter accepts any Integer, so a value
     * such as 2 passes through unchanged.
     */
    public static final class WEB_MODE_ENUM
    {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        public final static Integer GET = 0;
        
        public final static Integer POST = 1;
    }

}

/*
 * Models one domain to be redirected under the BRASHTTPREDIRECT feature. It ties a domain name to
 * lists of WebServerUrl and WebServerAddress entries and to a single WebRedirect rule. Both lists
 * can be replaced through setters or grown through add methods, which create the list on first use
 * and ignore null or empty input. Equality and hashing use the inherited VmfMO checks plus the
 * domain name only, so the attached lists and rule play no part when domains are compared or put
 * in hash collections.
 */
package com.huawei.vmf.adapter.fservice.brashttpredirect.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 配置待重定向的域名
 */
public class HttpRedirectDomain extends VmfMO
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String DOMAIN_NAME = "domainName";
    
    public final static String WEB_SERVER_URLS = "webServerUrls";
    
    /**
     * Holds the same text as the webServerAddresss field it names.
     */
    public final static String WEB_SERVER_ADDRESSS = "webServerAddresss";
    
    public final static String WEB_REDIRECT = "webRedirect";
    
    /**
     * 域名字符串
     */
    private String domainName;
    
    /**
     * 配置服务器地址或服务器地址列表
     */
    private Collection<WebServerUrl> webServerUrls;
    
    private Collection<WebServerAddress> webServerAddresss;

    /**
     * 配置服务器地址和URL的替换规则
     */
    private WebRedirect webRedirect;
    
    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public Collection<WebServerUrl> getWebServerUrls()
    {
        return webServerUrls;
    }

    public void setWebServerUrls(Collection<WebServerUrl> webServerUrls)
    {
        this.webServerUrls = webServerUrls;
    }
    
    /**
     * Appends the given URLs after any already held. Null or empty input does nothing, and a fresh
     * ArrayList is made only when the field is still null.
     */
    public void addWebServerUrls(Collection<WebServerUrl> webServerUrls)
    {
        if (CollectionUtils.isEmpty(webServerUrls))
        {
            return;
        }
        
        if (null == this.webServerUrls)
        {
            this.webServerUrls = new ArrayList<WebServerUrl>();
        }
        
        this.webServerUrls.addAll(webServerUrls);
    }
    
    public Collection<WebServerAddress> getWebServerAddresss()
    {
        return webServerAddresss;
    }
    
    public void setWebServerAddresss(Collection<WebServerAddress> webServerAddresss)
    {
        this.webServerAddresss = webServerAddresss;
    }
    
    /**
     * Works the same way as addWebServerUrls, but for address entries. Adding two entries to a
     * null field yields a new two-element ArrayList, and adding none leaves the field null.
     */
    public void addWebServerAddresss(Collection<WebServerAddress> webServerAddresss)
    {
        if (CollectionUtils.isEmpty(webServerAddresss))
        {
            return;
        }
        
        if (null == this.webServerAddresss)
        {
            this.webServerAddresss = new ArrayList<WebServerAddress>();
        }
        
        this.webServerAddresss.addAll(webServerAddresss);
    }
    
    public WebRedirect getWebRedirect()
    {
        return webRedirect;
    }
    
    public void setWebRedirect(WebRedirect webRedirect)
    {
        this.webRedirect = webRedirect;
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
        HttpRedirectDomain other = (HttpRedirectDomain)obj;
        return Objects.equals(domainName, other.domainName);
    }
    
}

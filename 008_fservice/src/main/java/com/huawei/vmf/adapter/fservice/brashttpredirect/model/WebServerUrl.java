/*
 * Models one web server URL entry for a redirected domain under the BRASHTTPREDIRECT feature. It
 * carries the server URL, a Web authorization server address and that address's VPN instance. It
 * mirrors WebServerAddress, with a URL in place of IP addresses, and uses the same key: the
 * inherited VmfMO checks plus the domain name and the setSlaveWebServer flag. Two entries with the
 * same domain and flag value compare equal even if their URLs differ, so a hash-based set keeps
 * the first one added.
 */
package com.huawei.vmf.adapter.fservice.brashttpredirect.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 配置服务器地址或服务器地址列表
 */
public class WebServerUrl extends VmfMO
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String DOMAIN_NAME = "domainName";
    
    public final static String SET_SLAVE_WEB_SERVER = "setSlaveWebServer";
    
    public final static String WEB_SERVER_URL = "webServerURL";
    
    public final static String WEB_AUTH_SERVER_IPADDRESS = "webAuthServerIPAddress";
    
    public final static String VPN_INSTANCE = "vpnInstance";
    
    /**
     * 域名字符串
     */
    private String domainName;
    
    /**
     * 配置备升级服务器地址
     */
    private Boolean setSlaveWebServer;
    
    /**
     * 配置服务器URL地址
     */
    private String webServerURL;
        
    /**
     * 配置Web授权服务器地址
     */
    private String webAuthServerIPAddress;
    
    /**
     * 配置Web授权服务器地址所属的VPN实例
     */
    private String vpnInstance;

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public Boolean getSetSlaveWebServer()
    {
        return setSlaveWebServer;
    }

    public void setSetSlaveWebServer(Boolean setSlaveWebServer)
    {
        this.setSlaveWebServer = setSlaveWebServer;
    }

    public String getWebServerURL()
    {
        return webServerURL;
    }

    public void setWebServerURL(String webServerURL)
    {
        this.webServerURL = webServerURL;
    }

    public String getWebAuthServerIPAddress()
    {
        return webAuthServerIPAddress;
    }

    public void setWebAuthServerIPAddress(String webAuthServerIPAddress)
    {
        this.webAuthServerIPAddress = webAuthServerIPAddress;
    }

    public String getVpnInstance()
    {
        return vpnInstance;
    }

    public void setVpnInstance(String vpnInstance)
    {
        this.vpnInstance = vpnInstance;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASHTTPREDIRECT;
    }
    
    /**
     * With the flag true and a null domain name, a parent hash h becomes 961*h + 1231, because
     * Boolean.TRUE.hashCode() is 1231 and the null name adds 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((setSlaveWebServer == null) ? 0 : setSlaveWebServer.hashCode());
        return result;
    }

    /**
     * The getClass check means a WebServerUrl never equals a WebServerAddress, even when both have
     * the same domain name and flag.
     */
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
        WebServerUrl other = (WebServerUrl)obj;
        return Objects.equals(domainName, other.domainName) && Objects.equals(setSlaveWebServer, other.setSlaveWebServer);
    }
    
}

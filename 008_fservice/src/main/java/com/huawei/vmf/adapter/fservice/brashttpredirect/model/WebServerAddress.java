/*
 * Models one web server address entry for a redirected domain under the BRASHTTPREDIRECT feature.
 * It carries IPv4 and IPv6 server addresses, a Web authorization server address and a VPN
 * instance. The domain name links the entry to its HttpRedirectDomain, and the setSlaveWebServer
 * flag marks the standby server entry. Equality and hashing combine the inherited VmfMO checks
 * with the domain name and that flag only. A hash-based set can therefore hold at most one entry
 * per domain for each flag value (true, false or null), and changing an address keeps the entry's
 * identity.
 */
package com.huawei.vmf.adapter.fservice.brashttpredirect.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 配置服务器地址或服务器地址列表
 */
public class WebServerAddress extends VmfMO
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public final static String DOMAIN_NAME = "domainName";
    
    public final static String SET_SLAVE_WEB_SERVER = "setSlaveWebServer";
    
    public final static String WEB_SERVER_IPADDRESS = "webServerIPAddress";
    
    public final static String WEB_SERVER_IPV6ADDRESS = "webServerIPv6Address";
     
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
     * 配置服务器IPv4地址
     */
    private String webServerIPAddress;
    
    /**
     * 配置服务器IPv6地址
     */
    private String webServerIPv6Address;

    /**
     * 配置Web授权服务器的IPv4地址
     */
    private String webAuthServerIPAddress;
    
    /**
     * 配置服务器IPv4地址所属的VPN实例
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

    public String getWebServerIPAddress()
    {
        return webServerIPAddress;
    }

    public void setWebServerIPAddress(String webServerIPAddress)
    {
        this.webServerIPAddress = webServerIPAddress;
    }

    public String getWebServerIPv6Address()
    {
        return webServerIPv6Address;
    }

    public void setWebServerIPv6Address(String webServerIPv6Address)
    {
        this.webServerIPv6Address = webServerIPv6Address;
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
     * Starts from the parent hash and multiplies by 31 before adding each key field, using 0 for a
     * null field. With a null domain name and the flag false, a parent hash h becomes 961*h +
     * 1237, because Boolean.FALSE.hashCode() is 1237.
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
     * Compares entries only by domain name and flag, so two entries that differ only in IPv4
     * address, IPv6 address, authorization address or VPN instance are equal.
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
        WebServerAddress other = (WebServerAddress)obj;
        return Objects.equals(domainName, other.domainName) && Objects.equals(setSlaveWebServer, other.setSlaveWebServer);
    }
    
}

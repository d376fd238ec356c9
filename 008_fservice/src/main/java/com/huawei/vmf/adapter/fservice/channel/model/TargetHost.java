/*
 * Describes an SNMP target host: its address, port, interface, VPN instance, timeout and transport
 * domain code, plus the security name, level and model used toward it. It reports FeatureName.SNMP
 * as its feature. Identity comes from targetName alone, added to the VmfMO base comparison, so two
 * hosts that share a name but have different addresses or ports compare equal. Nested holder
 * classes list the codes for domain, security level and security model. The level and model codes
 * match those declared in Rule.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 目标主机实体类
 */
public class TargetHost extends VmfMO
{
    /**
     * 字段ADDRESS的key
     */
    public static final String ADDRESS = "address";
    
    /**
     * 字段DOMAIN的key
     */
    public static final String DOMAIN = "domain";
    
    /**
     * 字段INTERFACE_NAME的key
     */
    public static final String INTERFACE_NAME = "interfaceName";
    
    /**
     * 字段PORT_NUMBER的key
     */
    public static final String PORT_NUMBER = "portNumber";
    
    /**
     * 字段SECURITY_LEVEL的key
     */
    public static final String SECURITY_LEVEL = "securityLevel";
    
    /**
     * 字段SECURITY_MODEL的key
     */
    public static final String SECURITY_MODEL = "securityModel";
    
    /**
     * 字段SECURITY_NAME的key
     */
    public static final String SECURITY_NAME = "securityName";
    
    /**
     * 字段TARGET_NAME的key
     */
    public static final String TARGET_NAME = "targetName";
    
    /**
     * 字段TIMEOUT的key
     */
    public static final String TIMEOUT = "timeout";
    
    /**
     * 字段VPN_INSTANCE_NAME的key
     */
    public static final String VPN_INSTANCE_NAME = "vpnInstanceName";
    
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Kept as a plain String. Nothing in this class parses or validates it.
     */
    private String address;
    
    /**
     * Expects a code from DOMAIN_ENUM, where 0 is the SNMP UDP domain and is the only code listed.
     */
    private Integer domain;
    
    private String interfaceName;
    
    /**
     * Held as a Long rather than an Integer. The setter stores any value or null without a range
     * check.
     */
    private Long portNumber;
    
    /**
     * Uses the same codes as Rule.SECURITY_LEVEL_ENUM: 0 means no authentication and no privacy, 1
     * means authentication, and 2 means privacy.
     */
    private Integer securityLevel;
    
    /**
     * Model code: 0 for V1, 1 for V2C, 2 for V3. These are not SnmpGlobal's version codes, where
     * V2C is 2.
     */
    private Integer securityModel;
    
    private String securityName;
    
    /**
     * The only field in this class that takes part in equals and hashCode.
     */
    private String targetName;
    
    private Integer timeout;
    
    private String vpnInstanceName;
    
    public TargetHost()
    {
        super();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // The order is identity, then super.equals, then the exact class match, then the
        // targetName comparison, so a subclass instance never equals a TargetHost.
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
        TargetHost other = (TargetHost)obj;
        // Two hosts named the same but pointing to different addresses are equal when the base
        // check passes, and two null names also count as equal.
        return Objects.equals(this.targetName, other.targetName);
    }
    
    public String getAddress()
    {
        return address;
    }
    
    public Integer getDomain()
    {
        return domain;
    }
    
    /**
     * 获取vmf底层的功能ID
     * @return 功能名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SNMP;
    }
    
    public String getInterfaceName()
    {
        return interfaceName;
    }
    
    public Long getPortNumber()
    {
        return portNumber;
    }
    
    public Integer getSecurityLevel()
    {
        return securityLevel;
    }
    
    public Integer getSecurityModel()
    {
        return securityModel;
    }
    
    public String getSecurityName()
    {
        return securityName;
    }
    
    public String getTargetName()
    {
        return targetName;
    }
    
    public Integer getTimeout()
    {
        return timeout;
    }
    
    public String getVpnInstanceName()
    {
        return vpnInstanceName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Uses targetName alone so the hash stays consistent with equals; a null name adds 0.
        // Renaming a host while it is stored in a hashed collection changes its hash.
        result = prime * result + ((this.targetName == null) ? 0 : this.targetName.hashCode());
        return result;
    }
    
    public void setAddress(String address)
    {
        this.address = address;
    }
    
    public void setDomain(Integer domain)
    {
        this.domain = domain;
    }
    
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    
    /**
     * Stores the Long as given; port limits are not enforced here.
     */
    public void setPortNumber(Long portNumber)
    {
        this.portNumber = portNumber;
    }
    
    public void setSecurityLevel(Integer securityLevel)
    {
        this.securityLevel = securityLevel;
    }
    
    public void setSecurityModel(Integer securityModel)
    {
        this.securityModel = securityModel;
    }
    
    public void setSecurityName(String securityName)
    {
        this.securityName = securityName;
    }
    
    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }
    
    /**
     * Stores the Integer as given, with no lower or upper bound applied.
     */
    public void setTimeout(Integer timeout)
    {
        this.timeout = timeout;
    }
    
    public void setVpnInstanceName(String vpnInstanceName)
    {
        this.vpnInstanceName = vpnInstanceName;
    }
    
    /**
     * 协议枚举类
     */
    public static final class DOMAIN_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * SNMP使用的UDP方式接入
         */
        public static final Integer SNMP_UDPDOMAIN = 0;
    }
    
    /**
     * 安全级别枚举
     */
    public static final class SECURITY_LEVEL_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 认证
         */
        public static final Integer AUTHENTICATION = 1;
        
        /**
         * 不认证不加密
         */
        public static final Integer NO_AUTH_NO_PRIV = 0;
        
        /**
         * 加密
         */
        public static final Integer PRIVACY = 2;
    }
    
    /**
     * 安全模式枚举类
     */
    public static final class SECURITY_MODEL_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * V1
         */
        public static final Integer V1 = 0;
        
        /**
         * V2C
         */
        public static final Integer V2C = 1;
        
        /**
         * V3
         */
        public static final Integer V3 = 2;
    }
    
}

/*
 * Models one SNMP rule entry keyed by proxyName, with a context engine ID, a target host name, a
 * security name, and integer codes for security level, security model and type. Objects are filled
 * through setters and report FeatureName.SNMP as their feature. equals and hashCode add proxyName
 * alone to the VmfMO base identity. Three nested holder classes give the codes meant for
 * securityLevel, securityModel and type, but the setters store any Integer, null included, without
 * checking it against them.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 规则组实体类
 */
public class Rule extends VmfMO
{
    /**
     * 字段CONTEXT_ENGINE_ID的key
     */
    public static final String CONTEXT_ENGINE_ID = "contextEngineID";
    
    /**
     * 字段PROXY_NAME的key
     */
    public static final String PROXY_NAME = "proxyName";
    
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
     * 字段TARGET_HOST_NAME的key
     */
    public static final String TARGET_HOST_NAME = "targetHostName";
    
    /**
     * 字段TYPE的key
     */
    public static final String TYPE = "type";
    
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    private String contextEngineID;
    
    private String proxyName;
    
    /**
     * Expects a code from SECURITY_LEVEL_ENUM: 0 means no authentication and no privacy, 1 means
     * authentication, and 2 means privacy.
     */
    private Integer securityLevel;
    
    /**
     * Expects a code from SECURITY_MODEL_ENUM: 0 for V1, 1 for V2C and 2 for V3. These are not the
     * codes in SnmpGlobal.VERSION_ENUM, where V3 is 4, so a value cannot be copied between the two
     * fields.
     */
    private Integer securityModel;
    
    private String securityName;
    
    private String targetHostName;
    
    /**
     * Expects a code from TYPE_ENUM: 0 for read, 1 for write, 2 for trap and 3 for inform, which
     * is a notification that must be confirmed.
     */
    private Integer type;
    
    public Rule()
    {
        super();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // The identity test comes first, then super.equals, then the exact class match, and only
        // after those steps is proxyName compared.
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
        Rule other = (Rule)obj;
        // Only proxyName counts. Two rules with the same proxyName but different security settings
        // or target host are equal if the base comparison matches, and two null proxy names also
        // count as equal.
        return Objects.equals(this.proxyName, other.proxyName);
    }
    
    public String getContextEngineID()
    {
        return contextEngineID;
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
    
    public String getProxyName()
    {
        return proxyName;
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
    
    public String getTargetHostName()
    {
        return targetHostName;
    }
    
    public Integer getType()
    {
        return type;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes proxyName alone to stay consistent with equals; a null proxyName adds 0, leaving
        // 31 times the base hash.
        result = prime * result + ((this.proxyName == null) ? 0 : this.proxyName.hashCode());
        return result;
    }
    
    public void setContextEngineID(String contextEngineID)
    {
        this.contextEngineID = contextEngineID;
    }
    
    public void setProxyName(String proxyName)
    {
        this.proxyName = proxyName;
    }
    
    /**
     * Stores the Integer as given, with no range check against SECURITY_LEVEL_ENUM.
     */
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
    
    public void setTargetHostName(String targetHostName)
    {
        this.targetHostName = targetHostName;
    }
    
    /**
     * Stores the Integer as given, with no check against TYPE_ENUM, so a value such as 4 is kept
     * unchanged.
     */
    public void setType(Integer type)
    {
        this.type = type;
    }
    
    /**
     * 安全级别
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
     * 安全模式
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
         * V2c
         */
        public static final Integer V2C = 1;
        
        /**
         * V3
         */
        public static final Integer V3 = 2;
    }
    
    /**
     * 类型
     */
    public static final class TYPE_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 获取
         */
        public static final Integer READ = 0;
        
        /**
         * 通知
         */
        public static final Integer TRAP = 2;
        
        /**
         * 通知(确认的通知)
         */
        public static final Integer INFORM = 3;
        
        /**
         * 设置
         */
        public static final Integer WRITE = 1;
    }
}

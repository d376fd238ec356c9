/*
 * Records which private key name an SSH client uses toward a given server for a given public key
 * type, and reports FeatureName.SSHC as its feature. Identity combines serverName and pubKeyType
 * on top of the VmfMO base comparison. As a result, entries for the same server with different key
 * types are distinct, while keyName is carried data that never affects equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 服务器ssh连接时候的用户私钥
 */
public class SshClientKeyCfg extends VmfMO
{
    /**
     * keyName
     */
    public static final String KEY_NAME = "keyName";
    
    /**
     * 参考枚举类SSHC_PUBKEY_ENUM
     */
    public static final String PUB_KEY_TYPE = "pubKeyType";
    
    /** 
     * serverName
     */
    public static final String SERVER_NAME = "serverName";
    
    /**
     * 版本号
     */
    private static final long serialVersionUID = 3603612456219918034L;
    
    /**
     * Not part of equals or hashCode, so changing it keeps the object's identity the same.
     */
    private String keyName;
    
    /**
     * Half of the identity key, together with serverName. It is stored as a String exactly as set.
     */
    private String pubKeyType;
    
    private String serverName;
    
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
        SshClientKeyCfg other = (SshClientKeyCfg)obj;
        // Both fields must match for equality, and each field counts as matching when it is null
        // on both sides. For example, the same serverName with pubKeyType values "1" and "2" gives
        // two unequal objects.
        return Objects.equals(this.serverName, other.serverName) && Objects.equals(this.pubKeyType, other.pubKeyType);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SSHC;
    }
    
    /**
     * 私钥名称
     * @return keyName，私钥名称
     */
    public String getKeyName()
    {
        return keyName;
    }
    
    /**
     * @return pubKeyType，参考枚举类SSHC_PUBKEY_ENUM
     */
    public String getPubKeyType()
    {
        return pubKeyType;
    }
    
    /**
     * @return serverName，服务器名称
     */
    public String getServerName()
    {
        return serverName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The server hash is folded in first and the key type second: result = 31*(31*base +
        // hash(serverName)) + hash(pubKeyType), where a null field contributes 0.
        result = prime * result + ((this.serverName == null) ? 0 : this.serverName.hashCode());
        result = prime * result + ((this.pubKeyType == null) ? 0 : this.pubKeyType.hashCode());
        return result;
    }
    
    /**
     * @param keyName，私钥名称
     */
    public void setKeyName(String keyName)
    {
        this.keyName = keyName;
    }
    
    /**
     * @param pubKeyType，参考枚举类SSHC_PUBKEY_ENUM
     */
    public void setPubKeyType(String pubKeyType)
    {
        this.pubKeyType = pubKeyType;
    }
    
    /**
     * @param serverName，服务器名称
     */
    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }
    
    /**
     * 客户端ssh认证公钥加密类型枚举类
     */
    public static final class SSHC_PUBKEY_ENUM
    {
        
        /**DSA*/
        public static final Integer DSA = 2;
        
        /**ECC*/
        public static final Integer ECC = 3;
        
        /**RSA*/
        public static final Integer RSA = 1;
    }
    
}

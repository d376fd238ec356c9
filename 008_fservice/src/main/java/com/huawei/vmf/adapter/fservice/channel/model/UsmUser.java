/*
 * Holds one SNMP USM user: a user name, a remote engine ID, an ACL, and the authentication and
 * privacy protocol codes together with their keys. It reports FeatureName.SNMP as its feature.
 * Identity is the pair userName and remoteEngineID, added to the VmfMO base comparison. So one
 * user name under two engine IDs gives two distinct objects, while the keys, protocols and acl
 * never affect equality. Nested holder classes list the protocol codes as Integer constants.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Usm用户实体类
 */
public class UsmUser extends VmfMO
{
    /**
     * 字段ACL的key
     */
    public static final String ACL = "acl";
    
    /**
     * 字段AUTH_KEY的key
     */
    public static final String AUTH_KEY = "authKey";
    
    /**
     * 字段AUTH_PROTOCOL的key
     */
    public static final String AUTH_PROTOCOL = "authProtocol";
    
    /**
     * 字段PRIV_KEY的key
     */
    public static final String PRIV_KEY = "privKey";
    
    /**
     * 字段PRIV_PROTOCOL的key
     */
    public static final String PRIV_PROTOCOL = "privProtocol";
    
    /**
     * 字段REMOTE_ENGINE_ID的key
     */
    public static final String REMOTE_ENGINE_ID = "remoteEngineID";
    
    /**
     * 字段USER_NAME的key
     */
    public static final String USER_NAME = "userName";
    
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    private String acl;
    
    /**
     * Kept as a plain String exactly as set, and getAuthKey returns the same value. It is left out
     * of equals and hashCode.
     */
    private String authKey;
    
    /**
     * Expects a code from AUTH_PROTOCOL_ENUM: 0 for no authentication, 1 for MD5, 2 for SHA.
     */
    private Integer authProtocol;
    
    /**
     * Stored as given and returned unchanged by getPrivKey. Like authKey, it plays no part in
     * identity.
     */
    private String privKey;
    
    /**
     * Expects a code from PRIV_PROTOCOL_ENUM: 0 for no privacy and 1 for DES56, the only two codes
     * listed.
     */
    private Integer privProtocol;
    
    /**
     * The second half of the identity key, together with userName.
     */
    private String remoteEngineID;
    
    private String userName;
    
    public UsmUser()
    {
        super();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Runs the identity test, then super.equals, then the exact class match, before comparing
        // the two key fields.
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
        UsmUser other = (UsmUser)obj;
        // Both fields must match, and a field null on both sides counts as a match. For example,
        // user "u1" with engine IDs "e1" and "e2" gives two unequal objects.
        return Objects.equals(this.userName, other.userName) && Objects.equals(this.remoteEngineID, other.remoteEngineID);
    }
    
    public String getAcl()
    {
        return acl;
    }
    
    public String getAuthKey()
    {
        return authKey;
    }
    
    public Integer getAuthProtocol()
    {
        return authProtocol;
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
    
    public String getPrivKey()
    {
        return privKey;
    }
    
    public Integer getPrivProtocol()
    {
        return privProtocol;
    }
    
    public String getRemoteEngineID()
    {
        return remoteEngineID;
    }
    
    public String getUserName()
    {
        return userName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // userName is folded in before remoteEngineID: result = 31*(31*base + hash(userName)) +
        // hash(remoteEngineID). A null field contributes 0, and the result matches equals because
        // the same two fields are used.
        result = prime * result + ((this.userName == null) ? 0 : this.userName.hashCode());
        result = prime * result + ((this.remoteEngineID == null) ? 0 : this.remoteEngineID.hashCode());
        return result;
    }
    
    public void setAcl(String acl)
    {
        this.acl = acl;
    }
    
    public void setAuthKey(String authKey)
    {
        this.authKey = authKey;
    }
    
    public void setAuthProtocol(Integer authProtocol)
    {
        this.authProtocol = authProtocol;
    }
    
    public void setPrivKey(String privKey)
    {
        this.privKey = privKey;
    }
    
    /**
     * Stores any Integer or null without checking it against PRIV_PROTOCOL_ENUM.
     */
    public void setPrivProtocol(Integer privProtocol)
    {
        this.privProtocol = privProtocol;
    }
    
    public void setRemoteEngineID(String remoteEngineID)
    {
        this.remoteEngineID = remoteEngineID;
    }
    
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    /**
     * 认证协议枚举类
     */
    public static final class AUTH_PROTOCOL_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * MD5
         */
        public static final Integer MD5 = 1;
        
        /**
         * 不认证
         */
        public static final Integer NO_AUTH = 0;
        
        /**
         * SHA
         */
        public static final Integer SHA = 2;
    }
    
    /**
     * 加密协议枚举类
     */
    public static final class PRIV_PROTOCOL_ENUM
    {
        
        /**
         * The Constant serialVersionUID
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * DES56
         */
        public static final Integer DES56 = 1;
        
        /**
         * 不加密
         */
        public static final Integer NO_PRIV = 0;
    }
    
}

/*
 * Describes an RSA peer public key by its keyName, with the encoded keyCode text and an
 * encodeInType value, and reports FeatureName.RSA as its feature. equals and hashCode add keyName
 * alone to the VmfMO base comparison, so the key material and its encoding play no part in
 * identity. The nested holder class lists the encoding codes as Integer constants.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 实体类
 */
public class RsaPeerKey extends VmfMO
{
    /**
     * encodeInType
     */
    public static final String ENCODE_IN_TYPE = "encodeInType";
    
    /**
     * keyCode
     */
    public static final String KEY_CODE = "keyCode";
    
    /**
     * keyName
     */
    public static final String KEY_NAME = "keyName";
    
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1047095158954488793L;
    
    private String encodeInType;
    
    private String keyCode;
    
    private String keyName;
    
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
        RsaPeerKey other = (RsaPeerKey)obj;
        // Only keyName is compared here, so two objects that share a name but carry different
        // keyCode text are equal whenever the base comparison also matches.
        return Objects.equals(this.keyName, other.keyName);
    }
    
    public String getEncodeInType()
    {
        return encodeInType;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.RSA;
    }
    
    /**
     * @return keyCode
     */
    public String getKeyCode()
    {
        return keyCode;
    }
    
    /**
     * @return keyName
     */
    public String getKeyName()
    {
        return keyName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals by hashing keyName only: the result is 31 times the base hash plus the
        // name's hash, and a null name adds 0.
        result = prime * result + ((this.keyName == null) ? 0 : this.keyName.hashCode());
        return result;
    }
    
    public void setEncodeInType(String encodeInType)
    {
        this.encodeInType = encodeInType;
    }
    
    /**
     * @param keyCode
     */
    public void setKeyCode(String keyCode)
    {
        this.keyCode = keyCode;
    }
    
    /**
     * @param keyName
     */
    public void setKeyName(String keyName)
    {
        this.keyName = keyName;
    }
    
    /**
     * 公钥编码类型枚举
     */
    public static final class RSA_ENCODETYPE_ENUM
    {
        /**
         * A holder of Integer constants, not a Java enum: DER is 1, PEM is 2 and OPENSSH is 3.
         */
        public static final Integer DER = 1;
        
        public static final Integer PEM = 2;
        
        public static final Integer OPENSSH = 3;
    }
    
}

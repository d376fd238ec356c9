/*
 * Records a license type string and a count for platform port licenses, plus identity from the
 * VmfMO base. Equality and hashing combine the base result with both fields.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 *  平台License数端口配置信息
 *
 */
public class PortLicense extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Both key strings match the field names licsenceType and licsenceNum letter for letter, not
     * the constant names.
     */
    public static final String LICENSE_TYPE = "licsenceType";
    
    public static final String LICENSE_NUM = "licsenceNum";
    
    private String licsenceType;
    
    private Integer licsenceNum;
    
    public String getLicsenceType()
    {
        return licsenceType;
    }
    
    public void setLicsenceType(String licsenceType)
    {
        this.licsenceType = licsenceType;
    }
    
    public Integer getLicsenceNum()
    {
        return licsenceNum;
    }
    
    public void setLicsenceNum(Integer licsenceNum)
    {
        this.licsenceNum = licsenceNum;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        // Returns null for every instance rather than a FeatureName constant, so any code using
        // the result must allow for null.
        return null;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes licsenceNum before licsenceType. With base hash 1, a null count and a null type,
        // the result is 31*31 = 961.
        result = prime * result + ((licsenceNum == null) ? 0 : licsenceNum.hashCode());
        result = prime * result + ((licsenceType == null) ? 0 : licsenceType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortLicense other = (PortLicense)obj;
        // For each field, two nulls count as equal; a null on only one side fails.
        if (licsenceNum == null)
        {
            if (other.licsenceNum != null)
                return false;
        }
        else if (!licsenceNum.equals(other.licsenceNum))
            return false;
        if (licsenceType == null)
        {
            if (other.licsenceType != null)
                return false;
        }
        else if (!licsenceType.equals(other.licsenceType))
            return false;
        return true;
    }
    
}

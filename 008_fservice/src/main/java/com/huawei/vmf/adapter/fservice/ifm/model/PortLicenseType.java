/*
 * A serializable description of one port license type: an interface type code, a physical type
 * string, a license type and its description, and an interface speed range given as lower and
 * upper bounds. All six fields take part in both equals and hashCode. Even a different licenseDesc
 * text makes two otherwise matching types unequal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import java.io.Serializable;

public class PortLicenseType implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The value equals the field name ifType; no other field has such a key constant.
     */
    public static final String IF_TYPE = "ifType";
    
    // 接口类型
    private Integer ifType;
    
    // 接口物理类型
    private String ifPhyType;
    
    // 端口许可类型
    private String licenseType;
    
    // 接口速率下限
    private Long lowIfSpeed;
    
    // 接口速率上限
    private Long highIfSpeed;
    
    // License类型描述
    private String licenseDesc;
    
    public Integer getIfType()
    {
        return ifType;
    }
    
    /**
     * @return 返回 ifPhyType
     */
    public String getIfPhyType()
    {
        return ifPhyType;
    }
    
    /**
     * @param ifPhyType 要设置的 ifPhyType
     */
    public void setIfPhyType(String ifPhyType)
    {
        this.ifPhyType = ifPhyType;
    }
    
    /**
     * @return 返回 licenseType
     */
    public String getLicenseType()
    {
        return licenseType;
    }
    
    /**
     * @param licenseType 要设置的 licenseType
     */
    public void setLicenseType(String licenseType)
    {
        this.licenseType = licenseType;
    }
    
    /**
     * @return 返回 lowIfSpeed
     */
    public Long getLowIfSpeed()
    {
        return lowIfSpeed;
    }
    
    /**
     * @param lowIfSpeed 要设置的 lowIfSpeed
     */
    public void setLowIfSpeed(Long lowIfSpeed)
    {
        this.lowIfSpeed = lowIfSpeed;
    }
    
    /**
     * @return 返回 highIfSpeed
     */
    public Long getHighIfSpeed()
    {
        return highIfSpeed;
    }
    
    /**
     * @param highIfSpeed 要设置的 highIfSpeed
     */
    public void setHighIfSpeed(Long highIfSpeed)
    {
        this.highIfSpeed = highIfSpeed;
    }
    
    /**
     * @return 返回 licenseDesc
     */
    public String getLicenseDesc()
    {
        return licenseDesc;
    }
    
    /**
     * @param licenseDesc 要设置的 licenseDesc
     */
    public void setLicenseDesc(String licenseDesc)
    {
        this.licenseDesc = licenseDesc;
    }
    
    public void setIfType(Integer ifType)
    {
        this.ifType = ifType;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from 1 and folds the fields in in alphabetical order of their names. With all
        // fields null, the result is 31^6 = 887503681, still within int range. Long.hashCode folds
        // the upper and lower 32 bits of each speed.
        int result = 1;
        result = prime * result + ((highIfSpeed == null) ? 0 : highIfSpeed.hashCode());
        result = prime * result + ((ifPhyType == null) ? 0 : ifPhyType.hashCode());
        result = prime * result + ((ifType == null) ? 0 : ifType.hashCode());
        result = prime * result + ((licenseDesc == null) ? 0 : licenseDesc.hashCode());
        result = prime * result + ((licenseType == null) ? 0 : licenseType.hashCode());
        result = prime * result + ((lowIfSpeed == null) ? 0 : lowIfSpeed.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Object is the parent here, so null is handled locally before getClass turns away
        // subclasses.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortLicenseType other = (PortLicenseType)obj;
        // Each field follows the same pattern: two nulls match, a single null fails, and otherwise
        // equals decides. The first mismatch returns false at once, in the same field order as
        // hashCode.
        if (highIfSpeed == null)
        {
            if (other.highIfSpeed != null)
                return false;
        }
        else if (!highIfSpeed.equals(other.highIfSpeed))
            return false;
        if (ifPhyType == null)
        {
            if (other.ifPhyType != null)
                return false;
        }
        else if (!ifPhyType.equals(other.ifPhyType))
            return false;
        if (ifType == null)
        {
            if (other.ifType != null)
                return false;
        }
        else if (!ifType.equals(other.ifType))
            return false;
        if (licenseDesc == null)
        {
            if (other.licenseDesc != null)
                return false;
        }
        else if (!licenseDesc.equals(other.licenseDesc))
            return false;
        if (licenseType == null)
        {
            if (other.licenseType != null)
                return false;
        }
        else if (!licenseType.equals(other.licenseType))
            return false;
        if (lowIfSpeed == null)
        {
            if (other.lowIfSpeed != null)
                return false;
        }
        else if (!lowIfSpeed.equals(other.lowIfSpeed))
            return false;
        // Reached only when all six fields matched.
        return true;
    }
    
}

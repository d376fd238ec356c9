/*
 * A plain serializable record of one license entry for a device: license code, a safeLicenseCode
 * string, a count, device id and name, a consume state and a port type. It has no base class
 * identity, so equals and hashCode rest only on its own fields: devID, licenseCode, comsumeType,
 * licenseCount and portType. safeLicenseCode and devName are left out, so entries that differ only
 * in those compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import java.io.Serializable;
import java.util.Objects;

public class PortLicenseDetail implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    private String licenseCode;
    
    private String safeLicenseCode;
    
    private Integer licenseCount;
    
    /**
     * devID here is a field of this class, not something inherited, and it counts in equality
     * while devName does not.
     */
    private Integer devID;
    
    private String devName;
    
    private Integer comsumeType;
    
    private Integer portType;
    
    /**
     * @return 返回 licenseCode
     */
    public String getLicenseCode()
    {
        return licenseCode;
    }
    
    /**
     * @param licenseCode 要设置的 licenseCode
     */
    public void setLicenseCode(String licenseCode)
    {
        this.licenseCode = licenseCode;
    }
    
    /**
     * @return 返回 safeLicenseCode
     */
    public String getSafeLicenseCode()
    {
        return safeLicenseCode;
    }
    
    /**
     * @param safeLicenseCode 要设置的 safeLicenseCode
     */
    public void setSafeLicenseCode(String safeLicenseCode)
    {
        this.safeLicenseCode = safeLicenseCode;
    }
    
    /**
     * @return 返回 licenseCount
     */
    public Integer getLicenseCount()
    {
        return licenseCount;
    }
    
    /**
     * @param licenseCount 要设置的 licenseCount
     */
    public void setLicenseCount(Integer licenseCount)
    {
        this.licenseCount = licenseCount;
    }
    
    /**
     * @return 返回 devID
     */
    public Integer getDevID()
    {
        return devID;
    }
    
    /**
     * @param devID 要设置的 devID
     */
    public void setDevID(Integer devID)
    {
        this.devID = devID;
    }
    
    /**
     * @return 返回 devName
     */
    public String getDevName()
    {
        return devName;
    }
    
    /**
     * @param devName 要设置的 devName
     */
    public void setDevName(String devName)
    {
        this.devName = devName;
    }
    
    /**
     * @return 返回 comsumeType
     */
    public Integer getComsumeType()
    {
        return comsumeType;
    }
    
    /**
     * @param comsumeType 要设置的 comsumeType
     */
    public void setComsumeType(Integer comsumeType)
    {
        this.comsumeType = comsumeType;
    }
    
    /**
     * @return 返回 portType
     */
    public Integer getPortType()
    {
        return portType;
    }
    
    /**
     * @param portType 要设置的 portType
     */
    public void setPortType(Integer portType)
    {
        this.portType = portType;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from 1 rather than a parent hash. With every field null, the five rounds give
        // 31^5 = 28629151; int overflow on larger values simply wraps.
        int result = 1;
        result = prime * result + ((devID == null) ? 0 : devID.hashCode());
        result = prime * result + ((licenseCode == null) ? 0 : licenseCode.hashCode());
        result = prime * result + ((comsumeType == null) ? 0 : comsumeType.hashCode());
        result = prime * result + ((licenseCount == null) ? 0 : licenseCount.hashCode());
        result = prime * result + ((portType == null) ? 0 : portType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Object is the parent here, so null is rejected locally; getClass then turns away
        // subclasses before the cast.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortLicenseDetail other = (PortLicenseDetail)obj;
        // Fields are compared in the same order they are hashed, and Objects.equals lets two nulls
        // match.
        return Objects.equals(devID, other.devID) && Objects.equals(licenseCode, other.licenseCode)
                && Objects.equals(comsumeType, other.comsumeType)
                && Objects.equals(licenseCount, other.licenseCount)
                && Objects.equals(portType, other.portType);
    }
    
    public static final class COMSUME_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The consume states are primitive ints, 0 for unconsumed and 1 for consumed. Comparing a
         * null comsumeType against them with == unboxes it and throws NullPointerException.
         */
        public static final int UNCOMSUMED = 0;
        
        public static final int COMSUMED = 1;
        
    }
}

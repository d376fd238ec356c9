/*
 * A serializable record of a license code, a safeLicenseCode string, a count and a port type, with
 * no device fields. equals and hashCode use only licenseCode, licenseCount and portType. Two
 * summaries that differ only in safeLicenseCode are therefore equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import java.io.Serializable;
import java.util.Objects;

public class PortLicenseSummary implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    private String licenseCode;
    
    private String safeLicenseCode;
    
    private Integer licenseCount;
    
    private Integer portType;
    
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
        // Starts from 1; with all three fields null, the result is 31*31*31 = 29791.
        int result = 1;
        result = prime * result + ((licenseCode == null) ? 0 : licenseCode.hashCode());
        result = prime * result + ((licenseCount == null) ? 0 : licenseCount.hashCode());
        result = prime * result + ((portType == null) ? 0 : portType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Object is the parent here, so null must be handled locally before getClass turns away
        // subclasses and the cast runs.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortLicenseSummary other = (PortLicenseSummary)obj;
        // Uses the same three fields as hashCode, so equal objects get equal hashes; two nulls in
        // a field count as a match.
        return Objects.equals(licenseCode, other.licenseCode)
                && Objects.equals(licenseCount, other.licenseCount)
                && Objects.equals(portType, other.portType);
    }
}

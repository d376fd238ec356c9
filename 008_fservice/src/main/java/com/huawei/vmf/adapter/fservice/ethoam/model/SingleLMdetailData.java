/*
 * Holds one detail row of a test: testName, a Long index, and sinLosRMT and sinLosRMTRat as
 * strings. Each public String constant holds the exact name of one field. Rows are identified by
 * the pair testName and index, on top of VmfMO's checks. Rows of the same test with different
 * index values are therefore unequal. It reports FeatureName.Y1731.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SingleLMdetailData extends VmfMO
{
    /**
     * single-end-ethernet-lm
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * index
     */
    public static final String INDEX = "index";
    
    /**
     * sinLosRMT
     */
    public static final String SINLOSRMT = "sinLosRMT";
    
    /**
     * sinLosRMTRat=NA=
     */
    public static final String SINLOSRMTRAT = "sinLosRMTRat";
    
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * single-end-ethernet-lm
     */
    private String testName;
    
    /**
     * index
     */
    private Long index;
    
    /**
     * sinLosRMT
     */
    private String sinLosRMT;
    
    /**
     * sinLosRMTRat
     */
    private String sinLosRMTRat;
    
    /**
     * single-end-ethernet-lm
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    /**
     * single-end-ethernet-lm
     */
    public String getTestName()
    {
        return this.testName;
    }
    
    /**
     * index
     */
    public void setIndex(Long index)
    {
        // Part of the identity key with testName; changing it while the row is in a hash-based
        // collection breaks lookups.
        this.index = index;
    }
    
    /**
     * index
     */
    public Long getIndex()
    {
        return this.index;
    }
    
    public String getSinLosRMT()
    {
        return sinLosRMT;
    }
    
    /**
     * Kept as a string; nothing here parses the value or checks its range.
     */
    public void setSinLosRMT(String sinLosRMT)
    {
        this.sinLosRMT = sinLosRMT;
    }
    
    public String getSinLosRMTRat()
    {
        return sinLosRMTRat;
    }
    
    public void setSinLosRMTRat(String sinLosRMTRat)
    {
        this.sinLosRMTRat = sinLosRMTRat;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: testName null and index 3 give 31 * (31 * h + 0) + 3, where h is
        // super.hashCode().
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The exact class match keeps equals symmetric with subclasses. The Objects.equals checks
        // below treat two nulls as a match.
        if (getClass() != obj.getClass())
            return false;
        SingleLMdetailData other = (SingleLMdetailData)obj;
        if (!Objects.equals(testName, other.testName))
        {
            return false;
        }
        if (!Objects.equals(index, other.index))
        {
            return false;
        }
        return true;
    }
}

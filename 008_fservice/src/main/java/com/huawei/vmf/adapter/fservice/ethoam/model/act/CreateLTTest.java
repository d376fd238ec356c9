/*
 * Carries the settings for one test request as a mutable VmfMO bean: an MD and MA name, a local
 * and a remote MEP with its MAC, a ttl and a timeout. Fields pass through plain getters and
 * setters without checks. Equality and hashing add only testName to what VmfMO already compares.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateLTTest extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer rmepId;
    
    private String rmepMAC;
    
    /**
     * A boxed Integer with no range check, null until set.
     */
    private Integer ttl;
    
    private Long timeout;
    
    public static final String TEST_NAME = "testName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    public static final String RMEP_MAC = "rmepMAC";
    
    /**
     * The key text equals the field name; keep the two in step when renaming.
     */
    public static final String TTL = "ttl";
    
    public static final String TIMEOUT = "timeout";
    
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    public String getTestName()
    {
        return this.testName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return this.mdName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public String getMaName()
    {
        return this.maName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getMepId()
    {
        return this.mepId;
    }
    
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    public Integer getRmepId()
    {
        return this.rmepId;
    }
    
    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }
    
    public String getRmepMAC()
    {
        return this.rmepMAC;
    }
    
    public void setTtl(Integer ttl)
    {
        this.ttl = ttl;
    }
    
    public Integer getTtl()
    {
        return this.ttl;
    }
    
    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }
    
    public Long getTimeout()
    {
        return this.timeout;
    }

    /**
     * The same feature as the other Create test classes, regardless of field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Mixes testName into VmfMO's hash. With super.hashCode() equal to 2 and a testName hashing to
     * h, the result is 62 + h; a null name gives 62.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    /**
     * Matches VmfMO's equals, then the exact runtime class, then testName through Objects.equals.
     * ttl, rmepMAC and the rest play no part, so requests that differ only in those settings
     * compare equal.
     */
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
        CreateLTTest other = (CreateLTTest) obj;
        return Objects.equals(testName, other.testName);
    }
    
}

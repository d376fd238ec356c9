/*
 * Carries the settings for one test request as a mutable VmfMO bean: an MD and MA name, local and
 * remote MEP, remote MAC, priority and timeout. Values pass unchecked through plain accessors, and
 * string constants spell each field name. Equality and hashing extend VmfMO's with testName only.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateSingleLM extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer rmepId;
    
    private String rmepMAC;
    
    /**
     * Boxed Integer, null until set; setPriority accepts any value.
     */
    private Integer priority;
    
    private Long timeout;
    
    /**
     * Each key has exactly the spelling of its field; for example, MEP_ID is "mepId".
     */
    public static final String TEST_NAME = "testName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    public static final String RMEP_MAC = "rmepMAC";
    
    public static final String PRIORITY = "priority";
    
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
    
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }
    
    public Integer getPriority()
    {
        return this.priority;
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
     * Every instance reports FeatureName.Y1731, whatever its fields hold.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Mixes testName into VmfMO's hash. If super.hashCode() were 10 and testName null, the result
     * is 31 * 10 + 0 = 310.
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
     * VmfMO's equals must hold and the runtime classes must match exactly. After that, only
     * testName decides, with two null names counting as equal.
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
        // The exact class check rejects subclasses and makes the cast on the next line safe from
        // ClassCastException.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CreateSingleLM other = (CreateSingleLM) obj;
        return Objects.equals(testName, other.testName);
    }
}

/*
 * Carries the inputs for starting a test: a test name, MD and MA names, local and remote MEP IDs
 * and a timeout, reported under FeatureName.Y1731. Beyond what VmfMO compares, equality and
 * hashing look only at testName. Two requests that differ only in MD, MA, MEP IDs or timeout
 * therefore count as the same object in sets and as map keys.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 启动SmartDC测试
 *
 */
public class StartSmartTest extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    public static final String TIME_OUT = "timeout";
    
    // 测试名称，参与equals和hashCode
    
    private String testName;
    
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer rmepId;
    
    private Integer timeout;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Folds testName into the superclass hash as 31 * super.hashCode() + testName.hashCode(),
     * using 0 for a null name. For example, a superclass hash of 1 with a null name gives 31. This
     * must keep covering the same fields that equals compares.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass check runs before the class check, so any state that VmfMO compares must
        // also match.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartSmartTest other = (StartSmartTest) obj;
        // Objects.equals treats two null names as equal, and a single null as unequal.
        return Objects.equals(testName, other.testName);
    }
    
    public String getTestName()
    {
        return testName;
    }
    
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public Integer getMepId()
    {
        return mepId;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getRmepId()
    {
        return rmepId;
    }
    
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    public Integer getTimeout()
    {
        return timeout;
    }
    
    public void setTimeout(Integer timeout)
    {
        this.timeout = timeout;
    }
}

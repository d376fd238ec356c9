/*
 * Carries a test name and a MEG name as plain state that callers fill through the setters and read
 * back through the getters; getFeatureName ties every instance to FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ClearLb extends VmfMO
{
    
    /** 序列号 */
    private static final long serialVersionUID = 1L;
    
    /** op-test名称 */
    private String testName;
    
    /** megID */
    private String megName;
    
    /**
     * Key text equals the field name testName; keep key and field spelled alike when renaming
     * either.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String MEG_NAME = "megName";
    
    /**
     * @return testName
     */
    public String getTestName()
    {
        return testName;
    }
    
    /**
     * @param testName 要设置的testName
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    /**
     * @return megName
     */
    public String getMegName()
    {
        return megName;
    }
    
    /**
     * @param megName 要设置的megName
     */
    public void setMegName(String megName)
    {
        this.megName = megName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
}

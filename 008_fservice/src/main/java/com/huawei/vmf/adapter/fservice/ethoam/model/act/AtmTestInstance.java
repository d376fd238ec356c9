/*
 * Holds the parameters and the outcome of one test on an interface as a mutable bean built on
 * VmfMO. Every field is read and written only through a plain getter and setter, and no value is
 * checked. String constants spell each field name, and a nested holder gives the numeric codes for
 * pvcType. getFeatureName ties every instance to FeatureName.TESTCONN, and no equals or hashCode
 * override exists, so equality is whatever VmfMO decides.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AtmTestInstance extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String ifName;
    
    /**
     * Boxed, so it stays null until set. The codes the class defines are in PVC_TYPE_ENUM (0 or
     * 1), but setPvcType accepts any Integer.
     */
    private Integer pvcType;
    
    private Integer vpi;
    
    private Integer vci;
    
    private String llidValue;
    
    /**
     * status, errorType and isSuccess hold the result. Nothing in the class links them, so
     * isSuccess can be true while errorType is set.
     */
    private Integer status;
    
    private String errorType;
    
    private Boolean isSuccess;
    
    /**
     * Each key has the same spelling as the field it names; for example, PVC_TYPE is "pvcType".
     * Rename a field and its key together.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String PVC_TYPE = "pvcType";
    
    public static final String VPI = "vpi";
    
    public static final String VCI = "vci";
    
    public static final String LLID_VALUE = "llidValue";
    
    public static final String STATUS = "status";
    
    public static final String ERROR_TYPE = "errorType";
    
    public static final String IS_SUCCESS = "isSuccess";
    
    /**
     * Plain boxed Integer constants rather than a Java enum, so compare them with equals instead
     * of ==.
     */
    public static final class PVC_TYPE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * pvc
         */
        public static final Integer PVC = 0;
        
        /**
         * pvp
         */
        public static final Integer PVP = 1;
    }
    
    public String getTestName()
    {
        return testName;
    }
    
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public Integer getPvcType()
    {
        return pvcType;
    }
    
    public void setPvcType(Integer pvcType)
    {
        this.pvcType = pvcType;
    }
    
    public Integer getVpi()
    {
        return vpi;
    }
    
    public void setVpi(Integer vpi)
    {
        this.vpi = vpi;
    }
    
    public Integer getVci()
    {
        return vci;
    }
    
    public void setVci(Integer vci)
    {
        this.vci = vci;
    }
    
    public String getLlidValue()
    {
        return llidValue;
    }
    
    public void setLlidValue(String llidValue)
    {
        this.llidValue = llidValue;
    }
    
    public Integer getStatus()
    {
        return status;
    }
    
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    public String getErrorType()
    {
        return errorType;
    }
    
    public void setErrorType(String errorType)
    {
        this.errorType = errorType;
    }
    
    public Boolean getIsSuccess()
    {
        return isSuccess;
    }
    
    public void setIsSuccess(Boolean isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.TESTCONN;
    }
}

/*
 * Names the test, interface, pvcType, vpi and vci of a test to delete, as a mutable VmfMO bean
 * with plain getters and setters and no checks. It reports FeatureName.TESTCONN, and it has no
 * equals or hashCode override, so equality is VmfMO's alone.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DeleteAtmTest extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String ifName;
    
    /**
     * Boxed and null until set. PVC_TYPE_ENUM gives the codes 0 and 1, but any Integer is
     * accepted.
     */
    private Integer pvcType;
    
    private Integer vpi;
    
    private Integer vci;
    
    public static final String TEST_NAME = "testName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String PVC_TYPE = "pvcType";
    
    public static final String VPI = "vpi";
    
    public static final String VCI = "vci";
    
    /**
     * Holds the same codes as AtmTestInstance.PVC_TYPE_ENUM, as a separate copy; both must change
     * together if either changes.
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

    /**
     * Constant per class and not tied to any field.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.TESTCONN;
    }
}

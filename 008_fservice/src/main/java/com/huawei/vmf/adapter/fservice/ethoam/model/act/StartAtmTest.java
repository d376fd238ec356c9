/*
 * Holds the parameters of an ATM loopback test as a VmfMO: a test name, an interface name, a PVC
 * type with its VPI and VCI values, and an LLID value. All of these are set and read through plain
 * accessors with no checks. The feature is reported as FeatureName.TESTCONN, and because equals
 * and hashCode are not overridden, equality is whatever VmfMO defines.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 *
 * 启动ATM单端环回
 *
 */
public class StartAtmTest extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key constant's value is the exact name of the matching field, such as TEST_NAME for
     * testName.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String PVC_TYPE = "pvcType";
    
    public static final String VPI = "vpi";
    
    public static final String VCI = "vci";
    
    public static final String LLID_VALUE = "llidValue";
    
    // 测试名称
    
    private String testName;
    
    // 接口名称
    
    private String ifName;
    
    // 0:PVC 1:PVP
    
    private Integer pvcType;
    
    // vpi值
    
    private Integer vpi;
    
    // vci值
    
    private Integer vci;
    
    // LLID值
    
    private String llidValue;
    
    public String getTestName()
    {
        return testName;
    }
    
    public void setTestName(String param)
    {
        this.testName = param;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String param)
    {
        this.ifName = param;
    }
    
    public Integer getPvcType()
    {
        return pvcType;
    }
    
    /**
     * Any Integer, including null, is stored without a range check; the only codes defined are
     * PVC_TYPE_ENUM.PVC (0) and PVP (1).
     */
    public void setPvcType(Integer param)
    {
        this.pvcType = param;
    }
    
    public Integer getVpi()
    {
        return vpi;
    }
    
    public void setVpi(Integer param)
    {
        this.vpi = param;
    }
    
    public Integer getVci()
    {
        return vci;
    }
    
    public void setVci(Integer param)
    {
        this.vci = param;
    }
    
    public String getLlidValue()
    {
        return llidValue;
    }
    
    public void setLlidValue(String param)
    {
        this.llidValue = param;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.TESTCONN;
    }
    
    /**
     * These are boxed Integer constants rather than a Java enum, so compare a pvcType against them
     * with equals and not with ==.
     */
    public static final class PVC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer PVC = 0;
        
        public static final Integer PVP = 1;
    }
    
}

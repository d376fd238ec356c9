/*
 * Models one diagnostic auto-test record as a VmfMO tagged with the DGNTL feature, holding a test
 * name, a service instance name, an interface name and a numeric service type. Identity rests on
 * testName alone, on top of whatever the base class compares, so equals and hashCode must change
 * together if the key ever grows.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AutoTest extends VmfMO {

    /**serialVersionUID*/
    private static final long serialVersionUID = 1L;
    
    /** ID */
    public static final String TEST_NAME = "testName";
    
    /**
     * Each string constant holds exactly the name of the field it pairs with, so a field rename
     * must be mirrored in its constant.
     */
    public static final String SERVICE_NAME = "serviceName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String SERVICE_TYPE = "serviceType";
    
    /** ID */
    private String testName;
    /** L3业务实例名称*/
    private String serviceName; 
    /** 接口名称 */
    private String ifName;
    /** 0:VLL */
    private Integer serviceType;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        AutoTest other = (AutoTest)obj;
        // Only testName is compared, so serviceName, ifName and serviceType may differ between
        // equal objects, and two null test names count as equal.
        return Objects.equals(this.testName, other.testName);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes in the same single key equals uses; with testName null the result is simply 31
        // times super.hashCode().
        result = prime * result + ((this.testName == null) ? 0 : this.testName.hashCode());
        return result;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return testName;
    }
    
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    
    public String getServiceName() {
        return serviceName;
    }
    
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return ifName;
    }
    
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
    
    public Integer getServiceType() {
        return serviceType;
    }
    
    /**
     * Codes for serviceType; the only one defined is VLL as 0, matching the field comment.
     */
    public static final class SERVICE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer VLL = 0;
    }
}

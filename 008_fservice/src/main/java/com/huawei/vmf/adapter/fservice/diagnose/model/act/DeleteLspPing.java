/*
 * Holds only a test name, exposed through the key constant "testName", and reports
 * FeatureName.DGNTL as its feature; it does not override equals or hashCode, so VmfMO decides
 * equality.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DeleteLspPing extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    private String testName;
    
    public void setTestName(String testName){
        this.testName = testName;
    }
    
    public String getTestName(){
        return this.testName;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
}

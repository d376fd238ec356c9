package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * test case mo
 */
public class TestCaseMO extends VmfMO{

	private static final long serialVersionUID = 1L;
	
	/**
	 * This static field is never assigned in this class and stays null.
	 */
	private static TestCaseMO instance = null;
	/**
	 * Protected so that subclasses share the same key and field for the test name.
	 */
	protected static final String TEST_NAME = "testName";

	protected String testName;

    /**
     * get FeatureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

	/**
	 * 获取 testName 
	 *
	 * @return testName
	 */
	public String getTestName() {
		return testName;
	}

	/**
	 * 设置 testName 
	 *
	 * @param testName testName to set
	 */
	public void setTestName(String testName) {
		this.testName = testName;
	}
	
    
    
}

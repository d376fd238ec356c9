/*
 * Holds a single testName string as a VmfMO, with TEST_NAME spelling that field's name, and
 * reports FeatureName.DGNTL; no equals or hashCode is declared, so VmfMO's apply.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class StopIp6Trace extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String TEST_NAME = "testName";

	private String testName;

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getTestName() {
		return testName;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

}

/*
 * Describes when an NQA test, named by its administrator name and test name, is started, as a
 * managed object of the NQA feature. Identity is the base key plus adminName and testName.
 * startType holds one of the START_TYPE_ENUM values and stays out of equals and hashCode, so
 * changing it does not change which object this is.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Start policy of an NQA test: start it now or stop it.
 */
public class StartPolicy extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings matching the fields, for code that addresses properties by name.
     */
    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String START_TYPE = "startType";

    private String adminName;

    private String testName;

    private Integer startType;

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public Integer getStartType() {
        return startType;
    }

    public void setStartType(Integer startType) {
        this.startType = startType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Hashes exactly the fields that equals compares, so equal policies hash alike; a null
        // name contributes 0.
        int result = super.hashCode();
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus adminName, testName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a StartPolicyIcmp is never equal to a plain
        // StartPolicy with the same names.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartPolicy other = (StartPolicy) obj;
        return Objects.equals(adminName, other.adminName)
                && Objects.equals(testName, other.testName);
    }

    /**
     * Integer codes for startType: 0 starts the test now and 1 stops it.
     */
    public static final class START_TYPE_ENUM {
        public static final Integer NOW = 0;
        public static final Integer STOP = 1;
    }
}

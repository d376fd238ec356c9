/*
 * Names one flow of an NQA test as a managed object of the NQA feature, keyed by administrator
 * name, test name and a Long flow ID. All three fields join the base key in equals and hashCode,
 * so one test can have several flow IDs stored side by side.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Flow ID of an Ethernet service NQA test.
 */
public class TestFlowId extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings, matching the field names.
     */
    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String FLOW_ID = "flowId";

    private String adminName;

    private String testName;

    private Long flowId;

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

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals, in the same order. Each null field adds 0 to the running
        // result; for example, base hash h with all three fields null gives 31 * 31 * 31 * h.
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((flowId == null) ? 0 : flowId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus adminName, testName, flowId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass object is never equal to a TestFlowId.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TestFlowId other = (TestFlowId) obj;
        return Objects.equals(adminName, other.adminName)
                && Objects.equals(testName, other.testName)
                && Objects.equals(flowId, other.flowId);
    }
}

/*
 * Links an NQA test, identified by admin name and test name, to a flow id and a reflector id,
 * stored as a VmfMO tagged with the NQA feature. Identity rests on the superclass check plus
 * adminName, testName and flowId. reflectorId is ignored by equals and hashCode, so records for
 * the same test and flow that differ only in reflectorId are equal.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * REFLECT_FLOW_ID
 */
public class ReflectFlowId extends VmfMO {
    /**
     * 序列化Id
     */
    private static final long serialVersionUID = 1L;

    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String REFLECTOR_ID = "reflectorId";

    public static final String FLOW_ID = "flowId";

    private String testName;

    private String adminName;

    private Long flowId;

    /**
     * Not part of equals or hashCode, so updating it keeps an object's hash unchanged while it
     * sits in a hash-based collection.
     */
    private Long reflectorId;

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminName() {
        return this.adminName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return this.testName;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public Long getFlowId() {
        return this.flowId;
    }

    public void setReflectorId(Long reflectorId) {
        this.reflectorId = reflectorId;
    }

    public Long getReflectorId() {
        return this.reflectorId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

    /**
     * Requires VmfMO.equals to pass and the exact same runtime class, then matches testName,
     * adminName and flowId with Objects.equals, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReflectFlowId other = (ReflectFlowId) obj;
        return Objects.equals(testName, other.testName) && Objects.equals(adminName, other.adminName)
                && Objects.equals(flowId, other.flowId);
    }

    /**
     * Built from super.hashCode() and the three fields equals compares, each null counted as 0,
     * combined by result = 31 * result + fieldHash, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((flowId == null) ? 0 : flowId.hashCode());
        return result;
    }
}

/*
 * Records one packet-size value for an NQA test, keyed by admin name and test name, as a VmfMO
 * tagged with the NQA feature. equals and hashCode use the superclass check plus adminName and
 * testName only. Two records for the same test with different sizes are therefore equal.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * PACKET_SIZE
 */
public class PacketSize extends VmfMO {

    /**
     * 序列化号
     */
    private static final long serialVersionUID = 1L;

    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String PACKET_SIZE_VALUE = "packetSizeValue";

    private String testName;

    private String adminName;

    /**
     * Left out of equals and hashCode, so changing it never changes an object's identity or hash.
     */
    private Long packetSizeValue;

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminName() {
        return this.adminName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setPacketSizeValue(Long packetSizeValue) {
        this.packetSizeValue = packetSizeValue;
    }

    public Long getPacketSizeValue() {
        return this.packetSizeValue;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

    /**
     * Requires VmfMO.equals to pass and an exact class match through getClass, then compares
     * testName and adminName with Objects.equals, so null matches null.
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
        PacketSize other = (PacketSize) obj;
        return Objects.equals(testName, other.testName) && Objects.equals(adminName, other.adminName);
    }

    /**
     * Mirrors equals: starts from super.hashCode(), then adds adminName and testName (null counts
     * as 0) by result = 31 * result + fieldHash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
}

/*
 * Holds one SID entry from a TE tunnel trace as a VmfMO model object under the DGNTL feature. Its
 * five values are filled through plain setters, and the public string constants give each field's
 * name. Equality and hashing combine the superclass result with test name, path index, hop limit
 * and SID index, so the sid text never affects whether two entries match.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 存储SRv6 TE Tunnel跟踪段路由SID信息的实体类,属于[TE Tunnel跟踪段路由SID信息]对象.
 *
 */
public class TeTraceSrhSidInfo extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each key string equals the name of the field it labels, so a renamed field needs its key
     * changed too.
     */
    public static final String TEST_NAME = "testName";

    public static final String PATH_INDEX = "pathIndex";

    public static final String HOP_LIMIT = "hopLimit";

    public static final String SID_INDEX = "sidIndex";

    public static final String SID = "sid";

    /**
     * 测试实例名称
     */
    private String testName;

    /**
     * 路径索引
     */
    private Long pathIndex;

    /**
     * 测试跳数限制
     */
    private Long hopLimit;

    /**
     * 段列表下标
     */
    private Integer sidIndex;

    /**
     * 段列表配置
     */
    private String sid;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public Long getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }

    public Long getHopLimit() {
        return hopLimit;
    }

    public void setHopLimit(Long hopLimit) {
        this.hopLimit = hopLimit;
    }

    public Integer getSidIndex() {
        return sidIndex;
    }

    public void setSidIndex(Integer sidIndex) {
        this.sidIndex = sidIndex;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Uses the same four fields as equals and counts a null field as 0. With super hash h,
     * testName "a" (hash 97) and the rest null, the result is (31*h+97)*31*31*31, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.testName == null ? 0 : this.testName.hashCode());
        result = prime * result + (this.pathIndex == null ? 0 : this.pathIndex.hashCode());
        result = prime * result + (this.hopLimit == null ? 0 : this.hopLimit.hashCode());
        result = prime * result + (this.sidIndex == null ? 0 : this.sidIndex.hashCode());
        return result;
    }

    /**
     * Checks run in order: same reference, then the superclass test, then the exact runtime class,
     * so a subclass instance never matches. Only then are the four key fields compared, with null
     * matching null.
     */
    @Override
    public boolean equals(final Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (!super.equals(obj)) {
            result = false;
        } else if (this.getClass() != obj.getClass()) {
            result = false;
        } else {
            TeTraceSrhSidInfo other = (TeTraceSrhSidInfo) obj;
            result = Objects.equals(this.testName, other.testName) && Objects.equals(this.pathIndex, other.pathIndex) && Objects
                .equals(this.hopLimit, other.hopLimit) && Objects.equals(this.sidIndex, other.sidIndex);
        }
        return result;
    }

}

package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CFM Loopback Result Detail table, stores loopback result details, association reference with LbResult table.
 */
public class LbResultDetail extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String RTT = "rtt";

    public static final String RESULT_TYPE = "resultType";

    /**
     * This field is not final, so its value can be reassigned at runtime. It currently matches the
     * testcaseid field name.
     */
    public static String TESTCASEID = "testcaseid";

    /**
     * Table key, corresponding to test name of CFM.
     */
    private String testName;

    /**
     * Index of the loopback result entry.
     */
    private Long index;

    /**
     * Time cost of loopback test.
     */
    private Long rtt;

    /**
     * Result Type.
     */
    private Integer resultType;

    /**
     * Testcase id, corresponding to identifier of CFM.
     */
    private Integer testcaseid;

    /**
     * Set testName.
     * @param testName testName.
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Get testName.
     * @return testName.
     */
    public String getTestName() {
        return testName;
    }

    /**
     * Set LbResult Index.
     * @param index LbResult Index.
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * Get LbResult Index.
     * @return LbResult Index.
     */
    public Long getIndex() {
        return index;
    }

    /**
     * Ignored; the index is set through setIndex.
     * @param testindex LbResult Index.
     */
    public void setTestindex(Long testindex) {
    }

    /**
     * Get LbResult Index.
     * @return LbResult Index.
     */
    public Long getTestindex() {
        // This returns the same field as getIndex. The value given to setIndex appears under both
        // names, and setTestindex changes nothing.
        return index;
    }

    /**
     * Set rtt.
     * @param rtt rtt.
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    /**
     * Get rtt.
     * @return rtt.
     */
    public Long getRtt() {
        return rtt;
    }

    /**
     * Set resultType.
     * @param resultType resultType.
     */
    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    /**
     * Get resultType.
     * @return resultType.
     */
    public Integer getResultType() {
        return resultType;
    }

    /**
     * Enum for resultType.
     */
    public static final class RESULT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * SUCCESS and OK are both 0, so the resultType codes are 0 for success and 1 for timeout.
         */
        public static final Integer SUCCESS = 0;

        public static final Integer TIMEOUT = 1;

        public static final Integer OK = 0;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.Y1731;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // index is part of the hash, so details of the same test and testcaseid are told apart by
        // their index. Null fields add 0.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((testcaseid == null) ? 0 : testcaseid.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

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
        LbResultDetail other = (LbResultDetail) obj;
        // The identity of a detail is the triple testName, testcaseid and index. For example,
        // index 1 and index 2 of the same test are different entries.
        return Objects.equals(testName, other.testName) && Objects.equals(testcaseid, other.testcaseid)
                && Objects.equals(index, other.index);
    }

    /**
     * Get testcaseid.
     * @return testcaseid.
     */
    public Integer getTestcaseid() {
        return testcaseid;
    }

    /**
     * Set testcaseid.
     * @param testcaseid testcaseid.
     */
    public void setTestcaseid(Integer testcaseid) {
        this.testcaseid = testcaseid;
    }
}

/*
 * Holds the results of one step of an NQA test unit as a VmfMO record tagged with the NQA feature.
 * Its fields are the identity values (admin name, test name, running index, flow id and test
 * step), the step and stage codes, the begin and end time strings, a result code, min/max/mean
 * figures for Ir, Ftd and Fdv, and loss and availability counts and strings. Equality and hashing
 * add adminName, testName, runningIndex, flowId and testStep to the superclass check. Natural
 * ordering looks only at beginTime and puts the highest string first. The nested classes hold the
 * integer codes for testStep, testStage and testResult.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * NQA_TEST_UNIT_STEP
 */
public class NqaTestUnitStep extends VmfMO implements Comparable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of these String constants holds the name of the matching field, e.g. BEGIN_TEME holds
     * "beginTime" and FLOW_ID holds "flowId".
     */
    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String FLOW_SERIAL_NUM = "flowSerialNum";

    public static final String IF_NAME = "ifName";

    public static final String RUNNING_INDEX = "runningIndex";

    public static final String FLOW_ID = "flowId";

    public static final String TEST_STEP = "testStep";

    public static final String TEST_STAGE = "testStage";

    public static final String BEGIN_TEME = "beginTime";

    public static final String END_TEME = "endTime";

    public static final String TEST_RESULT = "testResult";

    public static final String MIN_IR = "minIr";

    public static final String MAX_IR = "maxIr";

    public static final String MEAN_IR = "meanIr";

    public static final String MIN_FTD = "minFtd";

    public static final String MAX_FTD = "maxFtd";

    public static final String MEAN_FTD = "meanFtd";

    public static final String MIN_FDV = "minFdv";

    public static final String MAX_FDV = "maxFdv";

    public static final String FL_COUNT = "flCount";

    public static final String FLR_STRING = "flrString";

    public static final String UNAVAIL_COUNT = "unAvailCount";

    public static final String AVAIL_STRING = "availString";

    private String adminName;

    private String testName;

    /**
     * setRunningIndex and setTestResultIndex both write this one field, and getRunningIndex and
     * getTestResultIndex both read it, so the two pairs are aliases. It takes part in equals and
     * hashCode.
     */
    private Long runningIndex;

    /**
     * This field is not part of equals or hashCode, so two steps that differ only here are equal.
     */
    private Long flowSerialNum;

    private Long flowId;

    private String ifName;

    /**
     * Its codes are listed in TEST_STEP_ENUM. It is one of the five fields that decide equality.
     */
    private Integer testStep;

    private Integer testStage;

    /**
     * Kept as text, so compareTo orders steps by String comparison of this value, not by a parsed
     * time.
     */
    private String beginTime;

    private String endTime;

    /**
     * Its codes are listed in TEST_RESULT_ENUM.
     */
    private Integer testResult;

    private Long minIr;

    private Long maxIr;

    private Long meanIr;

    private Long minFtd;

    private Long maxFtd;

    private Long meanFtd;

    private Long minFdv;

    private Long maxFdv;

    private Long meanFdv;

    private Long flCount;

    private String flrString;

    private Integer unAvailCount;

    private String availString;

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

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return this.ifName;
    }

    /**
     * Alias setter: it stores into runningIndex, the same field setRunningIndex writes, so
     * whichever of the two is called last wins.
     */
    public void setTestResultIndex(Long testResultIndex) {
        this.runningIndex = testResultIndex;
    }

    /**
     * Returns runningIndex, the same value as getRunningIndex.
     */
    public Long getTestResultIndex() {
        return this.runningIndex;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public Long getFlowId() {
        return this.flowId;
    }

    public void setTestStep(Integer testStep) {
        this.testStep = testStep;
    }

    public Integer getTestStep() {
        return this.testStep;
    }

    public void setTestStage(Integer testStage) {
        this.testStage = testStage;
    }

    public Integer getTestStage() {
        return this.testStage;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setTestResult(Integer testResult) {
        this.testResult = testResult;
    }

    public Integer getTestResult() {
        return this.testResult;
    }

    public void setMinIr(Long minIr) {
        this.minIr = minIr;
    }

    public Long getMinIr() {
        return this.minIr;
    }

    public void setMaxIr(Long maxIr) {
        this.maxIr = maxIr;
    }

    public Long getMaxIr() {
        return this.maxIr;
    }

    public void setMeanIr(Long meanIr) {
        this.meanIr = meanIr;
    }

    public Long getMeanIr() {
        return this.meanIr;
    }

    public void setMinFtd(Long minFtd) {
        this.minFtd = minFtd;
    }

    public Long getMinFtd() {
        return this.minFtd;
    }

    public void setMaxFtd(Long maxFtd) {
        this.maxFtd = maxFtd;
    }

    public Long getMaxFtd() {
        return this.maxFtd;
    }

    public void setMeanFtd(Long meanFtd) {
        this.meanFtd = meanFtd;
    }

    public Long getMeanFtd() {
        return this.meanFtd;
    }

    public void setMinFdv(Long minFdv) {
        this.minFdv = minFdv;
    }

    public Long getMinFdv() {
        return this.minFdv;
    }

    public void setMaxFdv(Long maxFdv) {
        this.maxFdv = maxFdv;
    }

    public Long getMaxFdv() {
        return this.maxFdv;
    }

    public void setMeanFdv(Long meanFdv) {
        this.meanFdv = meanFdv;
    }

    public Long getMeanFdv() {
        return this.meanFdv;
    }

    public void setFlCount(Long flCount) {
        this.flCount = flCount;
    }

    public Long getFlCount() {
        return this.flCount;
    }

    public void setFlrString(String flrString) {
        this.flrString = flrString;
    }

    public String getFlrString() {
        return this.flrString;
    }

    public Long getRunningIndex() {
        return runningIndex;
    }

    public void setRunningIndex(Long runningIndex) {
        this.runningIndex = runningIndex;
    }

    public Long getFlowSerialNum() {
        return flowSerialNum;
    }

    public void setFlowSerialNum(Long flowSerialNum) {
        this.flowSerialNum = flowSerialNum;
    }

    public Integer getUnAvailCount() {
        return unAvailCount;
    }

    public void setUnAvailCount(Integer unAvailCount) {
        this.unAvailCount = unAvailCount;
    }

    public String getAvailString() {
        return availString;
    }

    public void setAvailString(String availString) {
        this.availString = availString;
    }

    /**
     * Tags every instance with the NQA feature. PacketSize and ReflectFlowId return the same
     * constant.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

    /**
     * the enum of test step
     */
    public static final class TEST_STEP_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * simpleCir
         */
        public static final int SIMPLE_CIR = 0;

        /**
         * 25 percent cir
         */
        public static final int PERCENT_25_CIR = 1;

        /**
         * 50 percent cir
         */
        public static final int PERCENT_50_CIR = 2;

        /**
         * 75 percent cir
         */
        public static final int PERCENT_75_CIR = 3;

        /**
         * 100 percent cir
         */
        public static final int PERCENT_100_CIR = 4;


        /**
         * color not aware eir
         */
        public static final int COLOR_BLIND_EIR = 5;

        /**
         * color aware eir
         */
        public static final int COLOR_AWARE_EIR = 6;

        /**
         * color not aware traffic policing
         */
        public static final int COLOR_BLIND_TRAFFIC_POLICING = 7;

        /**
         * color aware traffic policing
         */
        public static final int COLOR_AWARE_TRAFFIC_POLICING = 8;

        /**
         * performance metrics
         */
        public static final int PERFORMANCE = 9;

        /**
         * green eir
         */
        public static final int GREEN_EIR = 10;

        /**
         * yellow eir
         */
        public static final int YELLOW_EIR = 11;

        /**
         * total eir
         */
        public static final int TOTAL_EIR = 12;

        /**
         * green traffic policing
         */
        public static final int GREEN_TRAFFIC_POLICING = 13;

        /**
         * yellow traffic policing
         */
        public static final int YELLOW_TRAFFIC_POLICING = 14;

        /**
         * total traffic policing
         */
        public static final int TOTAL_TRAFFIC_POLICING = 15;

        /**
         * init
         */
        public static final int INIT = 16;
    }

    /**
     * the enum of test stage
     */
    public static final class TEST_STAGE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 配置阶段
         */
        public static final Integer CONFIGURATION_TEST = 0;

        /**
         * 性能阶段
         */
        public static final Integer PERFORMANCE_TEST = 1;

    }

    /**
     * enum of the test result
     */
    public static final class TEST_RESULT_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * pass
         */
        public static final Integer PASS = 0;
        /**
         * failed
         */
        public static final Integer FAILED = 1;

        /**
         * abort
         */
        public static final Integer ABORT = 2;

        /**
         * abnormal
         */
        public static final Integer ABNORMAL = 3;

        /**
         * init
         */
        public static final Integer INIT = 4;

        /**
         * 无效的
         */
        public static final Integer UNDERLINE_INVALID = 4;

    }

    /**
     * Starts from super.hashCode() and folds in the same five fields that equals compares,
     * counting each null as 0, by result = 31 * result + fieldHash. Because the field set matches
     * equals, equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((runningIndex == null) ? 0 : runningIndex.hashCode());
        result = prime * result + ((flowId == null) ? 0 : flowId.hashCode());
        result = prime * result + ((testStep == null) ? 0 : testStep.hashCode());
        return result;
    }

    /**
     * True only if VmfMO.equals passes, the runtime classes match exactly, and adminName,
     * testName, runningIndex, flowId and testStep all match, with null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A mismatch found by the superclass ends the comparison before any field here is read.
        if (!super.equals(obj)) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NqaTestUnitStep.
        if (getClass() != obj.getClass()) {
            return false;
        }
        NqaTestUnitStep other = (NqaTestUnitStep) obj;
        return Objects.equals(adminName, other.adminName) && Objects.equals(testName, other.testName)
                && Objects.equals(runningIndex, other.runningIndex) && Objects.equals(flowId, other.flowId)
                && Objects.equals(testStep, other.testStep);

    }

    /**
     * Sorts by beginTime in descending String order, placing steps without a beginTime after those
     * that have one. All other fields are ignored, so steps with equal or both-null beginTime
     * compare as 0 even when equals is false. Example: if this has "b" and the other has "a", the
     * result is negative, so "b" comes first.
     */
    @Override
    public int compareTo(Object arg0) {
        // The cast is unchecked, so an argument of another type throws ClassCastException. A null
        // argument throws NullPointerException once its beginTime is read.
        NqaTestUnitStep nqaTestUnitStep = (NqaTestUnitStep) arg0;
        if (null != beginTime && null != nqaTestUnitStep.beginTime) {
            // The operands are swapped (other compared to this), which makes the order descending.
            return nqaTestUnitStep.beginTime.compareTo(beginTime);
        }
        if (null == beginTime && null != nqaTestUnitStep.beginTime) {
            // This step has no beginTime but the other does, so this one sorts after it.
            return 1;
        }
        if (null != beginTime && null == nqaTestUnitStep.beginTime) {
            return -1;
        }
        // Both beginTimes are null, so the steps are treated as equal in order.
        return 0;
    }
}

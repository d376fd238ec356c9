/*
 * Holds the outcome of one NQA test run as a VmfMO tagged with FeatureName.NQA: timing, finish
 * state, result code, flow count, mode, last step reached, and two child collections of step
 * records. Callers can fill the child collections by replacing them with the setters or by growing
 * them with the add methods. Equality and hashing rest on the superclass result plus adminName,
 * runningIndex and testName, so two results for the same test but different runs stay distinct.
 * The nested classes hold the integer codes that testFinStatus, testResult, mode and lastStep are
 * compared against.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * This class implements 1564 Resut NQA MO
 */
public class NqaEthSvcResult extends VmfMO{
    
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text is the exact name of a field below; ESTIMA_TETES_TTIME is spelled
     * differently but its text is still "estimateTestTime".
     */
    public static final String REAL_TEST_TIME = "realTestTime";
    public static final String ESTIMA_TETES_TTIME = "estimateTestTime";
    public static final String ADMIN_NAME = "adminName";
    public static final String TEST_NAME = "testName";
    public static final String TEST_RESULT_INDEX = "testResultIndex";
    public static final String TEST_FIN_STATUS = "testFinStatus";
    public static final String TEST_RESULT = "testResult";
    public static final String FLOW_NUM = "flowNum";
    public static final String MODE = "mode";
    public static final String LAST_STEP = "lastStep";
    public static final String FLOW_STEP_FINS = "flowStepFins";
    public static final String RUNNING_INDEX = "runningIndex";
    public static final String NQA_TEST_UNIT_STEPS = "nqaTestUnitSteps";
    private Long realTestTime;
    private Long estimateTestTime;
    private String adminName;
    private String testName;
    private Long testResultIndex;
    /**
     * Compared against TEST_FIN_STATUS_ENUM, where 0 is finished and 1 is running.
     */
    private Integer testFinStatus;    
    /**
     * Compared against TEST_RESULT_ENUM codes 0 to 4.
     */
    private Integer testResult;
    private Long flowNum;    
    /**
     * MODE_ENUM defines only 0, round trip.
     */
    private Integer mode;    
    /**
     * Compared against LAST_STEP_ENUM codes 0 to 16, with 16 as INIT.
     */
    private Integer lastStep;
    private Long runningIndex;  
    /**
     * Both collections stay null until a setter or an add method supplies one, so readers of the
     * getters must handle null.
     */
    private Collection<NqaTestUnitStep> nqaTestUnitSteps;
    private Collection<FlowStepFin> flowStepFins;
    
    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestResultIndex(Long testResultIndex) {
        this.testResultIndex = testResultIndex;
    }

    public Long getTestResultIndex() {
        return testResultIndex;
    }

    public void setTestFinStatus(Integer testFinStatus) {
        this.testFinStatus = testFinStatus;
    }

    public Integer getTestFinStatus() {
        return testFinStatus;
    }

    public void setTestResult(Integer testResult) {
        this.testResult = testResult;
    }

    public Integer getTestResult() {
        return testResult;
    }

    public void setFlowNum(Long flowNum) {
        this.flowNum = flowNum;
    }

    public Long getFlowNum() {
        return flowNum;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getMode() {
        return mode;
    }

    public void setLastStep(Integer lastStep) {
        this.lastStep = lastStep;
    }

    public Integer getLastStep() {
        return lastStep;
    }

    public void setRunningIndex(Long runningIndex) {
        this.runningIndex = runningIndex;
    }

    public Long getRunningIndex() {
        return runningIndex;
    }

    public void setNqaTestUnitSteps(Collection<NqaTestUnitStep> nqaTestUnitSteps) {
        this.nqaTestUnitSteps = nqaTestUnitSteps;
    }
    
    public Collection<NqaTestUnitStep> getNqaTestUnitSteps() {
        return nqaTestUnitSteps;
    }
    
    /**
     * Appends the given steps, creating the collection on first use.
     */
    public void addNqaTestUnitSteps(Collection<NqaTestUnitStep> nqaTestUnitSteps){
        // Spring's CollectionUtils.isEmpty is true for null as well as for an empty collection, so
        // neither creates the list or changes it.
        if (CollectionUtils.isEmpty(nqaTestUnitSteps)){
            return;
        }
        // Only created here when nothing was set before; a collection passed to the setter is kept
        // and grown in place, so the caller's object also sees the new steps.
        if (null == this.nqaTestUnitSteps){
            this.nqaTestUnitSteps = new ArrayList<NqaTestUnitStep>();
        }
        // Duplicates are not filtered; adding the same two steps twice leaves four entries.
        this.nqaTestUnitSteps.addAll(nqaTestUnitSteps);
    } 

    public void setFlowStepFins(Collection<FlowStepFin> flowStepFins) {
        this.flowStepFins = flowStepFins;
    }

    /**
     * Appends the given entries, creating the collection on first use.
     */
    public void addFlowStepFins(Collection<FlowStepFin> flowStepFins){
        // Same rule as for the steps: null or empty input leaves the field as it was, possibly
        // still null.
        if (CollectionUtils.isEmpty(flowStepFins)){
            return;
        }
        if (null == this.flowStepFins){
            this.flowStepFins = new ArrayList<FlowStepFin>();
        }
        this.flowStepFins.addAll(flowStepFins);
        
    } 
    
    public Collection<FlowStepFin> getFlowStepFins() {
        return flowStepFins;        
    }

    public Long getRealTestTime() {
        return realTestTime;
    }

    public void setRealTestTime(Long realTestTime) {
        this.realTestTime = realTestTime;
    }

    public Long getEstimateTestTime() {
        return estimateTestTime;
    }

    public void setEstimateTestTime(Long estimateTestTime) {
        this.estimateTestTime = estimateTestTime;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }
    
    /**
     * hash code
     */
    @Override
    public int hashCode() {
        // With the three fields null, the result is 31*(31*(31*s+0)+0)+0 = 29791*s, where s is the
        // superclass hash; the same three fields as equals keep equal objects on equal hashes.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((runningIndex == null) ? 0 : runningIndex.hashCode());
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    /**
     * equal
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        // Checked before the class test and the cast, so the superclass decides the first part of
        // equality.
        if (!super.equals(obj)){
            return false;
        }
        // An exact class match is needed, so a subclass instance never equals an NqaEthSvcResult
        // even with matching fields.
        if (getClass() != obj.getClass()){
            return false;
        }
        NqaEthSvcResult other = (NqaEthSvcResult)obj;
        // Two null adminName values count as equal; a null on one side only makes the objects
        // unequal.
        if (adminName == null){
            if (other.adminName != null)
                return false;
        }
        else if (!adminName.equals(other.adminName)){
            return false;
        }
        if (runningIndex == null){
            if (other.runningIndex != null)
                return false;
        }
        else if (!runningIndex.equals(other.runningIndex)){
            return false;
        }       
        if (testName == null){
            if (other.testName != null)
                return false;
        }
        else if (!testName.equals(other.testName)){
            return false;
        }
        return true;
    }
    
    /**
     * Codes for testFinStatus.
     */
    public static final class TEST_FIN_STATUS_ENUM {

        private static final long serialVersionUID = 1L;
        public static final Integer FINISHED = 0;
        public static final Integer RUNNING = 1;

    }

    /**
     * Codes for testResult.
     */
    public static final class TEST_RESULT_ENUM {

        private static final long serialVersionUID = 1L;
        public static final Integer PASS = 0;
        public static final Integer FAILED = 1;
        public static final Integer ABORT = 2;
        public static final Integer ABNORMAL = 3;
        public static final Integer INIT = 4;
        /**
         * INIT and UNDERLINE_INVALID both hold 4, so a testResult of 4 matches either constant.
         */
        public static final Integer UNDERLINE_INVALID = 4;

    }

    public static final class MODE_ENUM {

        private static final long serialVersionUID = 1L;
        public static final Integer ROUND_TRIP = 0;
    }
    /**
     * Codes for lastStep, numbered 0 through 16 without gaps.
     */
    public static final class LAST_STEP_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer SIMPLE_CIR = 0;
        public static final Integer PERCENT_25_CIR = 1; 
        public static final Integer PERCENT_50_CIR = 2; 
        public static final Integer PERCENT_75_CIR = 3;
        public static final Integer PERCENT_100_CIR = 4;
        public static final Integer COLOR_BLIND_EIR = 5; 
        public static final Integer COLOR_AWARE_EIR = 6; 
        public static final Integer COLOR_BLIND_TRAFFIC_POLICING = 7;
        public static final Integer COLOR_AWARE_TRAFFIC_POLICING = 8;
        public static final Integer PERFORMANCE = 9; 
        public static final Integer GREEN_EIR = 10; 
        public static final Integer YELLOW_EIR = 11; 
        public static final Integer TOTAL_EIR = 12; 
        public static final Integer GREEN_TRAFFIC_POLICING = 13; 
        public static final Integer YELLOW_TRAFFIC_POLICING = 14; 
        public static final Integer TOTAL_TRAFFIC_POLICING = 15; 
        public static final Integer INIT = 16;
    }
}

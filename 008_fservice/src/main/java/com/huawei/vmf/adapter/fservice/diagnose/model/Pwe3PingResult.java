/*
 * Carries the result of one ping test identified by testName: packet counts, a loss ratio, three
 * rtt values, status and error codes, and a collection of Pwe3PingResultDetail records. Values
 * come in through setters. Details can be replaced wholesale or merged in batches through
 * addPwe3PingResultDetails, which creates the list on first use. Equality and hashing add only
 * testName to what VmfMO compares, so results with the same test name are equal regardless of
 * their counters.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Pwe3PingResult extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String PACKET_SEND = "packetSend";
    
    public static final String PACKET_RECV = "packetRecv";
    
    public static final String LOSS_RATIO = "lossRatio";
    
    public static final String RTT_MIN = "rttMin";
    
    public static final String RTT_MAX = "rttMax";
    
    /**
     * Note the spelling rttAverage, which differs from averageRtt in the multi-path ping result.
     * Code mapping one onto the other must use each class's own constant.
     */
    public static final String RTT_AVERAGE = "rttAverage";
    
    public static final String STATUS = "status";
    
    public static final String ERROR_TYPE = "errorType";
    
    public static final String PWE3_PING_RESULT_DETAILS = "pwe3PingResultDetails";
    
    /**
     * testName is the only field of this class that equals and hashCode read.
     */
    private String testName;
    
    private Long packetSend;
    
    private Long packetRecv;
    
    /**
     * Nothing here derives lossRatio from packetSend and packetRecv, so each must be set
     * separately.
     */
    private Integer lossRatio;
    
    private Long rttMin;
    
    private Long rttMax;
    
    private Long rttAverage;
    
    private Integer status;
    
    private Integer errorType;
    
    /**
     * Null until set or until a non-empty batch is added.
     */
    private Collection<Pwe3PingResultDetail> pwe3PingResultDetails;
    
    public Pwe3PingResult() {
        
    }

    /**
     * @param testName the testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return the testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param packetSend the packetSend to set
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    /**
     * @return the packetSend
     */
    public Long getPacketSend() {
        return packetSend;
    }

    /**
     * @param packetRecv the packetRecv to set
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }

    /**
     * @return the packetRecv
     */
    public Long getPacketRecv() {
        return packetRecv;
    }

    /**
     * @param lossRatio the lossRatio to set
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * @return the lossRatio
     */
    public Integer getLossRatio() {
        return lossRatio;
    }

    /**
     * @param rttMin the rttMin to set
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }

    /**
     * @return the rttMin
     */
    public Long getRttMin() {
        return rttMin;
    }

    /**
     * @param rttMax the rttMax to set
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }

    /**
     * @return the rttMax
     */
    public Long getRttMax() {
        return rttMax;
    }

    /**
     * @param rttAverage the rttAverage to set
     */
    public void setRttAverage(Long rttAverage) {
        this.rttAverage = rttAverage;
    }

    /**
     * @return the rttAverage
     */
    public Long getRttAverage() {
        return rttAverage;
    }

    /**
     * @param errorType the errorType to set
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * @return the errorType
     */
    public Integer getErrorType() {
        return errorType;
    }

    /**
     * @param pwe3PingResultDetails the pwe3PingResultDetails to set
     */
    public void setPwe3PingResultDetails(Collection<Pwe3PingResultDetail> pwe3PingResultDetails) {
        // Stores the caller's reference, so later batches added through addPwe3PingResultDetails
        // go into that same collection.
        this.pwe3PingResultDetails = pwe3PingResultDetails;
    }

    /**
     * @return the pwe3PingResultDetails
     */
    public Collection<Pwe3PingResultDetail> getPwe3PingResultDetails() {
        return pwe3PingResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Uses only testName beyond the inherited hash. With super.hashCode() of 1 and testName null,
     * the result is 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Anything VmfMO's equals rejects is unequal before testName is looked at. The later
        // getClass check excludes subclasses and makes the cast valid.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Pwe3PingResult other = (Pwe3PingResult) obj;
        return Objects.equals(testName, other.testName);

    }
    
    /**
     * Integer codes 0 and 1 for status, held in a plain class rather than a Java enum, so the
     * field is not limited to them.
     */
    public static final class STATUS_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
    }
    
    public static final class ERROR_TYPE_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
    }
    
    /**
     * Null or empty input (CollectionUtils.isEmpty) leaves the field untouched, even when it is
     * still null. Otherwise the batch is appended with duplicates kept, into a default-capacity
     * ArrayList created on the first non-empty call.
     */
    public void addPwe3PingResultDetails(Collection<Pwe3PingResultDetail> pwe3PingResultDetails) {
        if (CollectionUtils.isEmpty(pwe3PingResultDetails)) {
            return;
        }
        
        if(null == this.pwe3PingResultDetails){
            this.pwe3PingResultDetails = new ArrayList<Pwe3PingResultDetail>();
        }
        
        this.pwe3PingResultDetails.addAll(pwe3PingResultDetails);
    }

}

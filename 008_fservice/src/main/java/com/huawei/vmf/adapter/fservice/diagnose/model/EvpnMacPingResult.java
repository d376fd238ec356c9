/*
 * Holds the summary of one EVPN MAC ping diagnostic run: EVPN name, bdId, target MAC, packet
 * counts, loss ratio, round-trip figures, a run status and an error type, plus a growing list of
 * EvpnPingResultDetail entries. Callers fill the scalar fields through setters and feed detail
 * batches through addEvpnPingResultDetails, which creates the list on first use. Identity is the
 * base-class comparison plus testName.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class EvpnMacPingResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * These keys hold the property names of the fields below; for instance DESTION_MAC holds "mac"
     * for the mac field, so renaming a field means updating its key.
     */
    public static final String TEST_NAME = "testName";
    public static final String EVPN_NAME = "evpnName";
    public static final String BD_ID = "bdId";
    public static final String DESTION_MAC = "mac";
    public static final String PACKET_SEND = "packetSend";
    public static final String PACKET_RECV = "packetRecv";
    public static final String LOSS_RATIO = "lossRatio";
    public static final String RTT_MIN = "rttMin";
    public static final String RTT_MAX = "rttMax";
    public static final String AVERAGE_RTT = "averageRtt";
    public static final String STATUS = "status";
    public static final String ERROR_TYPE = "errorType";
    public static final String EVPNPINGRESULTDETAILS = "pingResultDetails";
    
    private String testName;
    private String evpnName;
    private Integer bdId;
    private String mac;
    private Long packetRecv;
    private Long packetSend;
    private Integer lossRatio;
    private Long rttMin;
    private Long rttMax;
    private Long averageRtt;
    private Integer status;
    private Integer errorType;
    /**
     * Starts null and stays null until addEvpnPingResultDetails receives a non-empty batch or the
     * setter assigns a collection, so readers of the getter must handle null.
     */
    private Collection<EvpnPingResultDetail> evpnPingResultDetails;

    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }

    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }
    
    public Long getPacketRecv() {
        return this.packetRecv;
    }

    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }
    
    public Long getPacketSend() {
        return this.packetSend;
    }

    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }
    
    public Integer getLossRatio() {
        return this.lossRatio;
    }

    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }
    
    public Long getRttMin() {
        return this.rttMin;
    }

    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }
    
    public Long getRttMax() {
        return this.rttMax;
    }

    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
    }
    
    public Long getAverageRtt() {
        return this.averageRtt;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public Integer getStatus() {
        return this.status;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }
    
    public Integer getErrorType() {
        return this.errorType;
    }

    public String getEvpnName() {
        return evpnName;
    }

    public void setEvpnName(String evpnName) {
        this.evpnName = evpnName;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    /**
     * Hashes only super.hashCode() and testName, the same key equals compares, so results that
     * differ only in counters or RTT values share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.testName == null) ? 0 : this.testName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        EvpnMacPingResult other = (EvpnMacPingResult)obj;
        // Counters, RTT figures, status and the detail list play no part in equality; two results
        // with the same testName, or both null, are equal when the base class agrees.
        return Objects.equals(this.testName, other.getTestName()); 
    }
    
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer PROCESSING = 0;
        public static final Integer FINISHED = 1;
    }
    
    /**
     * Codes for errorType: SUCCESS 0, FAILED 1, ERROR 2; the field is a plain Integer, so nothing
     * restricts it to these values.
     */
    public static final class ERROR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer SUCCESS = 0;
        public static final Integer FAILED = 1;
        public static final Integer ERROR = 2;
    }
    
    /**
     * Appends a batch rather than replacing: a null or empty argument leaves the list untouched,
     * even a null list stays null; the first non-empty batch creates an ArrayList, and addAll
     * copies elements in with duplicates kept, so calls with 3 and then 2 details leave 5.
     */
    public void addEvpnPingResultDetails (Collection<EvpnPingResultDetail> evpnPingResultDetails) {
        if (CollectionUtils.isEmpty(evpnPingResultDetails)) {
            return;
        }
        if (null == this.evpnPingResultDetails) {
            this.evpnPingResultDetails = new ArrayList<>();
        }
        this.evpnPingResultDetails.addAll(evpnPingResultDetails);
    }
    
    public Integer getBdId() {
        return bdId;
    }

    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Collection<EvpnPingResultDetail> getEvpnPingResultDetails() {
        return evpnPingResultDetails;
    }

    /**
     * Stores the given collection object itself, so a later addEvpnPingResultDetails call appends
     * into that same caller-owned collection.
     */
    public void setEvpnPingResultDetails(Collection<EvpnPingResultDetail> evpnPingResultDetails) {
        this.evpnPingResultDetails = evpnPingResultDetails;
    }
}

package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * Summary of one EVPN VPWS ping between a local and a remote CE, keyed by testName alone.
 */
public class EvpnVpwsPingResult extends VmfMO {
    /** TEST_NAME */
    public static final String TEST_NAME = "testName";

    /**
     * Local and remote CE ids describe the run but take no part in equality.
     */
    public static final String LOCAL_CE_ID = "localCeId";

    public static final String REMOTE_CE_ID = "remoteCeId";

    public static final String PACKET_SEND = "packetSend";

    public static final String PACKET_RECV = "packetRecv";

    public static final String LOSS_RATIO = "lossRatio";

    public static final String RTT_MIN = "rttMin";

    public static final String RTT_MAX = "rttMax";

    /**
     * The average RTT key is "rttAverage", unlike "averageRtt" in EvpnMacPingResult; keep each key
     * matching its own field.
     */
    public static final String RTT_AVERAGE = "rttAverage";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    /**
     * This key matches the field name evpnVpwsPingResultDetails.
     */
    public static final String EVPN_VPWS_PING_RESULT_DETAILS = "evpnVpwsPingResultDetails";

    /** TEST_NAME */
    private String testName;

    private Integer localCeId;

    private Integer remoteCeId;

    private Long packetSend;

    private Long packetRecv;

    /**
     * Integer, while the packet counters are Long.
     */
    private Integer lossRatio;

    private Long rttMin;

    private Long rttMax;

    private Long rttAverage;

    private Integer status;

    private Integer errorType;

    private Collection<EvpnVpwsPingResultDetail> evpnVpwsPingResultDetails;

    /**
     * 获取指定类属于哪个基础系统特性
     * 
     * @return FeatureName 特性名
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * @return Returns the testName.
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param testName The testName to set.
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return Returns the localCeId.
     */
    public Integer getLocalCeId() {
        return localCeId;
    }

    /**
     * @param localCeId The localCeId to set.
     */
    public void setLocalCeId(Integer localCeId) {
        this.localCeId = localCeId;
    }

    /**
     * @return Returns the remoteCeId.
     */
    public Integer getRemoteCeId() {
        return remoteCeId;
    }

    /**
     * @param remoteCeId The remoteCeId to set.
     */
    public void setRemoteCeId(Integer remoteCeId) {
        this.remoteCeId = remoteCeId;
    }

    /**
     * @return Returns the packetSend.
     */
    public Long getPacketSend() {
        return packetSend;
    }

    /**
     * @param packetSend The packetSend to set.
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    /**
     * @return Returns the packetRecv.
     */
    public Long getPacketRecv() {
        return packetRecv;
    }

    /**
     * @param packetRecv The packetRecv to set.
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }

    /**
     * @return Returns the lossRatio.
     */
    public Integer getLossRatio() {
        return lossRatio;
    }

    /**
     * @param lossRatio The lossRatio to set.
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * @return Returns the rttMin.
     */
    public Long getRttMin() {
        return rttMin;
    }

    /**
     * @param rttMin The rttMin to set.
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }

    /**
     * @return Returns the rttMax.
     */
    public Long getRttMax() {
        return rttMax;
    }

    /**
     * @param rttMax The rttMax to set.
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }

    /**
     * @return Returns the rttAverage.
     */
    public Long getRttAverage() {
        return rttAverage;
    }

    /**
     * @param rttAverage The rttAverage to set.
     */
    public void setRttAverage(Long rttAverage) {
        this.rttAverage = rttAverage;
    }

    /**
     * @return Returns the status.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return Returns the errorType.
     */
    public Integer getErrorType() {
        return errorType;
    }

    /**
     * @param errorType The errorType to set.
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * @return Returns the evpnVpwsPingResultDetails.
     */
    public Collection<EvpnVpwsPingResultDetail> getEvpnVpwsPingResultDetails() {
        return evpnVpwsPingResultDetails;
    }

    /**
     * @param evpnVpwsPingResultDetails The evpnVpwsPingResultDetails to set.
     */
    public void setEvpnVpwsPingResultDetails(Collection<EvpnVpwsPingResultDetail> evpnVpwsPingResultDetails) {
        this.evpnVpwsPingResultDetails = evpnVpwsPingResultDetails;
    }

    /**
     * Appends to the detail list; null or empty input changes nothing, and the list is made only
     * on the first real add.
     */
    public void addEvpnVpwsPingResultDetails(Collection<EvpnVpwsPingResultDetail> evpnVpwsPingResultDetails) {
        if (CollectionUtils.isEmpty(evpnVpwsPingResultDetails)) {
            return;
        }
        if (null == this.evpnVpwsPingResultDetails) {
            this.evpnVpwsPingResultDetails = new ArrayList<>();
        }
        // The given collection is added in place; later changes to the caller's collection do not
        // reach this list.
        this.evpnVpwsPingResultDetails.addAll(evpnVpwsPingResultDetails);
    }

    /**
     * Values for status.
     */
    public static final class STATUS_ENUM {
        /** 进行中 */
        public static final Integer PROCESSING = 0;

        /** 完成 */
        public static final Integer FINISHED = 1;
    }

    /**
     * Values for errorType; only SUCCESS and FAILED exist here, with no ERROR as in
     * EvpnMacPingResult.
     */
    public static final class ERROR_TYPE_ENUM {
        /** 成功 */
        public static final Integer SUCCESS = 0;

        /** 失败 */
        public static final Integer FAILED = 1;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only testName is hashed, matching equals, so updating counters keeps the object's place
        // in hash sets.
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
        EvpnVpwsPingResult other = (EvpnVpwsPingResult)obj;
        // Results and details are not compared; same testName means the same result.
        return ObjectUtils.equals(this.testName, other.getTestName());
    }
}

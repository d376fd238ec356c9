package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CFM Result Table.stores loopback test results.
 */
public class LbResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants is the name of a field of this class, so renaming a field means
     * updating the matching constant, or lookups by name will miss it.
     */
    public static final String TEST_NAME = "testName";

    public static final String PACKET_RECV = "packetRecv";

    public static final String PACKET_SEND = "packetSend";

    public static final String LOSS_RATIO = "lossRatio";

    public static final String RTT_MIN = "rttMin";

    public static final String RTT_MAX = "rttMax";

    public static final String AVERAGE_RTT = "averageRtt";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    public static final String LB_RESULT_DETAILS = "lbResultDetails";

    /**
     * Unlike the constants above, TESTCASEID and RMEPMAC are not final, so their values can be
     * reassigned at runtime. They currently match the field names testcaseid and rmepMAC.
     */
    public static String TESTCASEID = "testcaseid";

    public static String RMEPMAC = "rmepMAC";

    /**
     * Table key, corresponding to test name of CFM.
     */
    private String testName;

    /**
     * The packet number of received lbm.
     */
    private Long packetRecv;

    /**
     * The packet number of sent lbm.
     */
    private Long packetSend;

    /**
     * Packet loss rate.
     */
    private Integer lossRatio;

    /**
     * RTT min value.
     */
    private Long rttMin;

    /**
     * RTT max value.
     */
    private Long rttMax;

    /**
     * Average RTT value.
     */
    private Long averageRtt;

    /**
     * Test status:
     *              0:testing
     *              1:finished
     *              2:stopped
     * 
     */
    private Integer status;

    /**
     * Timeout etc.
     */
    private Integer errorType;

    /**
     * Testcase id, corresponding to identifier of CFM.
     */
    private Integer testcaseid;

    /**
     * Remote MEP MAC address.
     */
    private String rmepMAC;

    /**
     * The detail info of LBR result.
     */
    private Collection<LbResultDetail> lbResultDetails;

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
     * Set packetRecv.
     * @param packetRecv packetRecv.
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }

    /**
     * Get packetRecv.
     * @return packetRecv.
     */
    public Long getPacketRecv() {
        return packetRecv;
    }

    /**
     * Set packetSend.
     * @param packetSend packetSend.
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    /**
     * Get packetSend.
     * @return packetSend.
     */
    public Long getPacketSend() {
        return packetSend;
    }

    /**
     * Set loss Ratio.
     * @param lossRatio lossRatio.
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * Get loss Ratio.
     * @return lossRatio.
     */
    public Integer getLossRatio() {
        return lossRatio;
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

    /**
     * Get rmepMAC.
     * @return rmepMAC.
     */
    public String getRmepMAC() {
        return rmepMAC;
    }

    /**
     * Set rmepMAC.
     * @param rmepMAC rmepMAC.
     */
    public void setRmepMAC(String rmepMAC) {
        this.rmepMAC = rmepMAC;
    }

    /**
     * Set rttMin.
     * @param rttMin rttMin.
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }

    /**
     * Get rttMin.
     * @return rttMin.
     */
    public Long getRttMin() {
        return rttMin;
    }

    /**
     * Set rttMax.
     * @param rttMax rttMax.
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }

    /**
     * Get rttMax.
     * @return rttMax.
     */
    public Long getRttMax() {
        return rttMax;
    }

    /**
     * Set averageRtt.
     * @param averageRtt averageRtt.
     */
    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
    }

    /**
     * Get averageRtt.
     * @return averageRtt.
     */
    public Long getAverageRtt() {
        return averageRtt;
    }

    /**
     * status Enum.
     */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * These values match the codes on the status field: 0 testing, 1 finished, 2 stopped.
         */
        public static final Integer TESTING = 0;

        public static final Integer FINISHED = 1;

        public static final Integer STOPPED = 2;
    }

    /**
     * Get Status.
     * @return Status.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Set Status.
     * @param status status.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * errorType Enum.
     */
    public static final class ERROR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * SUCCESS and OK are both 0, so a check against either constant matches the same
         * errorType.
         */
        public static final Integer SUCCESS = 0;

        public static final Integer TIMEOUT = 1;

        public static final Integer FAILED = 2;

        public static final Integer LOCALMAC = 3;

        public static final Integer NOMACFORRMEP = 4;

        public static final Integer NOMDORMA = 5;

        public static final Integer MACOUTIFERR = 6;

        /**
         * OK is another name for SUCCESS, not a separate code.
         */
        public static final Integer OK = 0;
    }

    /**
     * Set errorType.
     * @param errorType errorType.
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * getErrorType.
     * @return errorType.
     */
    public Integer getErrorType() {
        return errorType;
    }

    /**
     * Set lbResultDetails.
     * @param lbResultDetails lbResultDetails.
     */
    public void setLbResultDetails(Collection<LbResultDetail> lbResultDetails) {
        // The caller's collection is stored as it is, so a later addLbResultDetails call appends
        // to that same collection object.
        this.lbResultDetails = lbResultDetails;
    }

    /**
     * Get lbResultDetails.
     * @return lbResultDetails.
     */
    public Collection<LbResultDetail> getLbResultDetails() {
        return lbResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        // All four result classes report Y1731 as their feature.
        return FeatureName.Y1731;
    }

    @Override
    public int hashCode() {
        // The hash mixes the parent hash with testName and testcaseid, the same fields equals
        // compares, so equal objects hash alike. A null field adds 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((testcaseid == null) ? 0 : testcaseid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent check runs first; if it returns false, the class and field comparison is
        // never reached.
        if (!super.equals(obj)) {
            return false;
        }
        // This requires an exact class match, so an instance of a subclass never equals an
        // LbResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LbResult other = (LbResult) obj;
        // Two results with the same testName and testcaseid are equal even if their counts, RTT
        // values, status or details differ.
        return Objects.equals(testName, other.testName) && Objects.equals(testcaseid, other.testcaseid);
    }

    /**
     * Add LbResultDetails.
     * @param lbResultDetails lbResultDetails.
     */
    public void addLbResultDetails(Collection<LbResultDetail> lbResultDetails) {
        // A null or empty input returns at once, so a list that is still null stays null.
        if (CollectionUtils.isEmpty(lbResultDetails)) {
            return;
        }
        // The list is created on the first non-empty add.
        if (null == this.lbResultDetails) {
            this.lbResultDetails = new ArrayList<>();
        }
        // Entries are appended without removing duplicates, so adding the same details twice
        // stores them twice.
        this.lbResultDetails.addAll(lbResultDetails);
    }
}

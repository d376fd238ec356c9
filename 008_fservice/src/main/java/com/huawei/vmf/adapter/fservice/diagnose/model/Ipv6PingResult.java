/*
 * Holds the summary of one IPv6 ping test: packets sent and received, loss ratio, minimum, maximum
 * and average round-trip time, processing status, error type and a collection of per-reply
 * details. It has the same fields and behaviour as Ipv4PingResult, with Ipv6PingResultDetail
 * elements. Every summary value is stored as set and none is derived from the details.
 * addIpv6PingResultDetails appends details and creates the collection when first needed, while the
 * setter replaces it. equals and hashCode rest on the parent's checks plus testName.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Ipv6PingResult
 */
public class Ipv6PingResult extends VmfMO {
    /*
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ipv6PingResult属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * Ipv6PingResult属性：packetRecv
     */
    public static final String PACKET_RECV = "packetRecv";

    /**
     * Ipv6PingResult属性：packetSend
     */
    public static final String PACKET_SEND = "packetSend";

    /**
     * Ipv6PingResult属性：lossRatio
     */
    public static final String LOSS_RATIO = "lossRatio";

    /**
     * Ipv6PingResult属性：rttMin
     */
    public static final String RTT_MIN = "rttMin";

    /**
     * Ipv6PingResult属性：rttMax
     */
    public static final String RTT_MAX = "rttMax";

    /**
     * Ipv6PingResult属性：averageRtt
     */
    public static final String AVERAGE_RTT = "averageRtt";

    /**
     * Ipv6PingResult属性：status
     */
    public static final String STATUS = "status";

    /**
     * Ipv6PingResult属性：errorType
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * Ipv6PingResult属性：ipv6PingResultDetails
     */
    public static final String IPV6_PING_RESULT_DETAILS = "ipv6PingResultDetails";

    /**
     * The only field of this class used in equals and hashCode; changing it while the object is in
     * a hash-based collection makes it unreachable there.
     */
    private String testName;

    /**
     * Set independently of packetSend, and not checked against it.
     */
    private Long packetRecv;

    private Long packetSend;

    /**
     * Stored as given, not computed from the two packet counts.
     */
    private Integer lossRatio;

    private Long rttMin;

    private Long rttMax;

    /**
     * Stored as given, not derived from rttMin, rttMax or the details.
     */
    private Long averageRtt;

    /**
     * Null until set; nothing checks the value against STATUS_ENUM.
     */
    private Integer status;

    private Integer errorType;

    /**
     * Stays null until the setter or the first non-empty add; the setter keeps the caller's
     * reference, which later adds then modify.
     */
    private Collection<Ipv6PingResultDetail> ipv6PingResultDetails;


    /**
     * set状态，范围：0（处理中）1（完成）
     *
     * @param status 状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * get状态，范围：0（处理中）1（完成）
     *
     * @return 状态
     */
    public Integer getStatus() {
        return status;
    }


    /**
     * set测试名
     *
     * @param testName 测试名
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }


    /**
     * get测试名
     *
     * @return 测试名称
     */
    public String getTestName() {
        return testName;
    }


    /**
     * set收到包数量
     *
     * @param packetRecv 包数量
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }


    /**
     * get收到包数量
     *
     * @return 收到包数量
     */
    public Long getPacketRecv() {
        return packetRecv;
    }


    /**
     * set发送包数量
     *
     * @param packetSend 包数量
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }


    /**
     * get发送包数量
     *
     * @return 发送包数量
     */
    public Long getPacketSend() {
        return packetSend;
    }


    /**
     * get丢包率
     *
     * @return 丢包率
     */
    public Integer getLossRatio() {
        return lossRatio;
    }


    /**
     * set丢包率
     *
     * @param lossRatio 丢包率
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }


    /**
     * get最小往返延时
     *
     * @return 最小往返延时
     */
    public Long getRttMin() {
        return rttMin;
    }


    /**
     * set最小往返延时
     *
     * @param rttMin 最小往返延时
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }


    /**
     * get最大往返延时
     *
     * @return 最大往返延时
     */
    public Long getRttMax() {
        return rttMax;
    }


    /**
     * set最大往返延时
     *
     * @param rttMax 最大往返延时
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }


    /**
     * get平均往返延时
     *
     * @return 平均往返延时
     */
    public Long getAverageRtt() {
        return averageRtt;
    }


    /**
     * set平均往返延时
     *
     * @param averageRtt 平均往返延时
     */
    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
    }


    /**
     * get错误类型，取值范围：0（成功）1（失败）2（错误）
     *
     * @return 错误类型
     */
    public Integer getErrorType() {
        return errorType;
    }


    /**
     * set错误类型，取值范围：0（成功）1（失败）2（错误）
     *
     * @param errorType 错误类型
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }


    /**
     * set结果详情
     *
     * @param ipv6PingResultDetails 结果详情
     */
    public void setIpv6PingResultDetails(Collection<Ipv6PingResultDetail> ipv6PingResultDetails) {
        this.ipv6PingResultDetails = ipv6PingResultDetails;
    }


    /**
     * get结果详情
     *
     * @return 结果详情
     */
    public Collection<Ipv6PingResultDetail> getIpv6PingResultDetails() {
        return ipv6PingResultDetails;
    }


    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the fixed DGNTL constant, whatever the field values are.
        return FeatureName.DGNTL;
    }


    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the parent's hash, then adds testName's hash, or 0 when null; for example,
        // parent hash 3 and testName "a" give 93+97 = 190.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }


    /**
     * equals
     *
     * @param obj results
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            // The same instance is equal without any further checks.
            return true;
        }
        if (!super.equals(obj)) {
            // The parent's equality must hold first.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so a subclass instance never compares equal.
            return false;
        }
        Ipv6PingResult other = (Ipv6PingResult) obj;
        // Null-safe testName comparison; the counts, RTTs, status and details do not affect
        // equality, matching hashCode.
        return Objects.equals(testName, other.testName);
    }


    /**
     * add结果详情
     *
     * @param ipv6PingResultDetails 结果详情
     */
    public void addIpv6PingResultDetails(Collection<Ipv6PingResultDetail> ipv6PingResultDetails) {
        // A null or empty argument returns at once, leaving the field as it was, possibly null.
        if (CollectionUtils.isEmpty(ipv6PingResultDetails)) {
            return;
        }
        if (null == this.ipv6PingResultDetails) {
            // Created lazily as an ArrayList, which keeps insertion order and duplicates.
            this.ipv6PingResultDetails = new ArrayList<Ipv6PingResultDetail>();
        }
        // Appends after the existing entries; nothing merges or removes repeated details.
        this.ipv6PingResultDetails.addAll(ipv6PingResultDetails);
    }

    /**
     * ERROR_TYPE_ENUM
     */
    public static final class ERROR_TYPE_ENUM {
        /*
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Three codes, 0, 1 and 2, the same values as in Ipv4PingResult; they are boxed, so
         * compare them with equals.
         */
        public static final Integer SUCCESS = 0;

        public static final Integer FAILED = 1;

        public static final Integer ERROR = 2;
    }


    /**
     * STATUS_ENUM
     */
    public static final class STATUS_ENUM {
        /*
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Boxed Integer codes for status; compare them with equals, since getStatus() may return
         * null.
         */
        public static final Integer PROCESSING = 0;

        public static final Integer FINISHED = 1;
    }
}

/*
 * Holds the summary of one IPv4 ping test: packets sent and received, loss ratio, minimum, maximum
 * and average round-trip time, processing status, error type and a collection of per-reply
 * details. Every summary value is stored exactly as set; none is computed here from the counts or
 * the details, so keeping them consistent is up to the caller. addIpv4PingResultDetails appends
 * details and creates the collection on first use, while setIpv4PingResultDetails replaces it.
 * equals and hashCode rest on the parent's checks plus testName only. STATUS_ENUM and
 * ERROR_TYPE_ENUM give the codes for status and errorType.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Ipv4PingResult
 */
public class Ipv4PingResult extends VmfMO {
    /*
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ipv4PingResult属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * Ipv4PingResult属性：packetRecv
     */
    public static final String PACKET_RECV = "packetRecv";

    /**
     * Ipv4PingResult属性：packetSend
     */
    public static final String PACKET_SEND = "packetSend";

    /**
     * Ipv4PingResult属性：lossRatio
     */
    public static final String LOSS_RATIO = "lossRatio";

    /**
     * Ipv4PingResult属性：rttMin
     */
    public static final String RTT_MIN = "rttMin";

    /**
     * Ipv4PingResult属性：rttMax
     */
    public static final String RTT_MAX = "rttMax";

    /**
     * Ipv4PingResult属性：averageRtt
     */
    public static final String AVERAGE_RTT = "averageRtt";

    /**
     * Ipv4PingResult属性：status
     */
    public static final String STATUS = "status";

    /**
     * Ipv4PingResult属性：errorType
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * Ipv4PingResult属性：ipv4PingResultDetails
     */
    public static final String IPV4_PING_RESULT_DETAILS = "ipv4PingResultDetails";

    /**
     * The only field of this class used in equals and hashCode; changing it while the object is in
     * a hash-based collection makes it unreachable there.
     */
    private String testName;

    /**
     * packetRecv and packetSend are set independently, and nothing here checks that recv does not
     * exceed send.
     */
    private Long packetRecv;

    private Long packetSend;

    /**
     * Stored as given, not derived from packetSend and packetRecv.
     */
    private Integer lossRatio;

    private Long rttMin;

    private Long rttMax;

    /**
     * Stored as given, not computed from rttMin, rttMax or the per-reply rtt values.
     */
    private Long averageRtt;

    private Integer status;

    private Integer errorType;

    /**
     * Stays null until the setter or the first non-empty add; the setter keeps the caller's
     * reference, so later adds write into that collection.
     */
    private Collection<Ipv4PingResultDetail> ipv4PingResultDetails;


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
     * @return testName 测试名称
     */
    public String getTestName() {
        return testName;
    }


    /**
     * set收到包数量
     *
     * @param packetRecv 收到包数量
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }


    /**
     * get收到包数量
     *
     * @return packetRecv 收到包数量
     */
    public Long getPacketRecv() {
        return packetRecv;
    }


    /**
     * set发送包数量
     *
     * @param packetSend 发送包数量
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
     * set丢包率
     *
     * @param lossRatio 丢包率
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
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
     * set最小往返延时
     *
     * @param rttMin 最小往返延时
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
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
     * set最大往返延时
     *
     * @param rttMax 最大往返延时
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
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
     * set平均往返延时
     *
     * @param averageRtt 平均往返延时
     */
    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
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
     * set结果状态，取值范围：0（处理中）1（完成）
     *
     * @param status 结果状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * get结果状态，取值范围：0（处理中）1（完成）
     *
     * @return 结果状态
     */
    public Integer getStatus() {
        return status;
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
     * get错误类型，取值范围：0（成功）1（失败）2（错误）
     *
     * @return 错误类型
     */
    public Integer getErrorType() {
        return errorType;
    }


    /**
     * set结果详情
     *
     * @param ipv4PingResultDetails 结果详情
     */
    public void setIpv4PingResultDetails(Collection<Ipv4PingResultDetail> ipv4PingResultDetails) {
        this.ipv4PingResultDetails = ipv4PingResultDetails;
    }


    /**
     * get结果详情
     *
     * @return 结果详情
     */
    public Collection<Ipv4PingResultDetail> getIpv4PingResultDetails() {
        return ipv4PingResultDetails;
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
        // Starts from the parent's hash and adds testName, a null name adding 0; for example,
        // parent hash 2 and testName "a" give 31*2+97 = 159.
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
            // The parent's equality must hold before the class and testName are looked at.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so subclasses never compare equal to this type.
            return false;
        }
        Ipv4PingResult other = (Ipv4PingResult) obj;
        // Null-safe comparison of testName only; the counts, RTTs, status and details do not
        // affect equality, which matches hashCode.
        return Objects.equals(testName, other.testName);
    }


    /**
     * add结果详情
     *
     * @param ipv4PingResultDetails 结果详情
     */
    public void addIpv4PingResultDetails(Collection<Ipv4PingResultDetail> ipv4PingResultDetails) {
        // A null or empty argument returns without touching the field, which stays null if it was
        // null.
        if (CollectionUtils.isEmpty(ipv4PingResultDetails)) {
            return;
        }
        if (null == this.ipv4PingResultDetails) {
            // Created lazily as an ArrayList, which keeps insertion order and duplicates.
            this.ipv4PingResultDetails = new ArrayList<Ipv4PingResultDetail>();
        }
        // Appends after any existing entries; nothing removes repeats, so adding the same details
        // twice doubles them.
        this.ipv4PingResultDetails.addAll(ipv4PingResultDetails);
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
         * Three codes, 0, 1 and 2, unlike EvpnVpwsTraceResult, which has only 0 and 1; they are
         * boxed, so compare them with equals.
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

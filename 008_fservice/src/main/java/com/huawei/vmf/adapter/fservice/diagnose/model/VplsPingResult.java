/*
 * Carries the summary of one VPLS ping test: packet counts, loss ratio, minimum, maximum and
 * average round-trip time, a status, an error type, and a collection of detail rows. Callers fill
 * it through setters and can grow the detail collection with addVplsPingResultDetails, which
 * creates the list on first use. Status and error type hold the Integer codes listed in the two
 * nested constant holders. Equality and hashing rest on the superclass state and the test name
 * alone, so every other value can change without affecting equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPLS Ping结果。
 *
 */
public class VplsPingResult extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * These keys are the field names as strings, including the one for the detail collection.
     */
    public static final String TEST_NAME = "testName";

    public static final String PACKET_SEND = "packetSend";

    public static final String PACKET_RECV = "packetRecv";

    public static final String LOSS_RATIO = "lossRatio";

    public static final String RTT_MIN = "rttMin";

    public static final String RTT_MAX = "rttMax";

    public static final String RTT_AVERAGE = "rttAverage";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    public static final String VPLS_PING_RESULT_DETAILS = "vplsPingResultDetails";

    // 测试实例名称
    private String testName;

    // 发送探测报文数量
    private Long packetSend;

    // 收到重复响应报文数量
    private Long packetRecv;

    // 丢包率
    private Integer lossRatio;

    // 网络连接时间最小值
    private Long rttMin;

    // 网络连接时间最大值
    private Long rttMax;

    // 网络连接时间平均值
    private Long rttAverage;

    // 检测状态
    private Integer status;

    // 错误类型
    private Integer errorType;

    // VPLS Ping详细结果
    private Collection<VplsPingResultDetail> vplsPingResultDetails;

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Getter
     *
     * @return 测试实例名称
     */
    public String getTestName() {
        return this.testName;
    }

    /**
     * setter
     *
     * @param status {检测状态} 取值范围 0:正在检测中 1:检测完成
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * getter
     *
     * @return {检测状态}
     */
    public Integer getStatus() {
        return this.status;

    }

    /**
     * setter
     *
     * @param packetSend {发送探测报文数量}
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    /**
     * getter
     *
     * @return {发送探测报文数量}
     */
    public Long getPacketSend() {
        return this.packetSend;
    }

    /**
     * setter
     *
     * @param packetRecv {收到重复响应报文数量}
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }

    /**
     * getter
     *
     * @return {收到重复响应报文数量}
     */
    public Long getPacketRecv() {
        return this.packetRecv;
    }

    /**
     * setter
     *
     * @param lossRatio {丢包率}
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * getter
     *
     * @return {丢包率}
     */
    public Integer getLossRatio() {
        return this.lossRatio;
    }

    /**
     * setter
     *
     * @param rttMin {网络连接时间最小值}
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }

    /**
     * getter
     *
     * @return {网络连接时间最小值}
     */
    public Long getRttMin() {
        return this.rttMin;
    }

    /**
     * setter
     *
     * @param rttMax {网络连接时间最大值}
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }

    /**
     * getter
     *
     * @return {网络连接时间最大值}
     */
    public Long getRttMax() {
        return this.rttMax;
    }

    /**
     * setter
     *
     * @param rttAverage {网络连接时间平均值}
     */
    public void setRttAverage(Long rttAverage) {
        this.rttAverage = rttAverage;
    }

    /**
     * getter
     *
     * @return {网络连接时间平均值}
     */
    public Long getRttAverage() {
        return this.rttAverage;
    }

    /**
     * setter
     *
     * @param errorType {错误类型} 取值范围 0:成功 1:失败 2:错误
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * getter
     *
     * @return {错误类型}
     */
    public Integer getErrorType() {
        return this.errorType;
    }

    /**
     * setter
     *
     * @param vplsPingResultDetails {VPLS Ping详细结果}
     */
    public void setVplsPingResultDetails(Collection<VplsPingResultDetail> vplsPingResultDetails) {
        // Stores the reference as given, so a later addVplsPingResultDetails call appends into
        // this same collection, which must accept addAll. Passing null makes the next add start a
        // new ArrayList.
        this.vplsPingResultDetails = vplsPingResultDetails;
    }

    /**
     * getter
     *
     * @return {VPLS Ping详细结果}
     */
    public Collection<VplsPingResultDetail> getVplsPingResultDetails() {
        return this.vplsPingResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Hashes only the superclass value and testName, matching equals; results that differ only in
     * packet counts or details hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.testName == null ? 0 : this.testName.hashCode());
        return result;
    }

    /**
     * Runs a reference check, a superclass check and an exact class check, then compares test
     * names with null equal to null. Measurements and details never take part.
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
            VplsPingResult other = (VplsPingResult) obj;
            result = Objects.equals(this.testName, other.testName);
        }
        return result;
    }

    /**
     * A null or empty argument does nothing, so a null field stays null. Otherwise the field
     * becomes an ArrayList if it is absent, and the argument's elements are appended in iteration
     * order. For example, starting from null, adding 3 details and then 2 leaves an ArrayList of 5
     * entries, duplicates included.
     */
    public void addVplsPingResultDetails(Collection<VplsPingResultDetail> vplsPingResultDetails) {
        if (CollectionUtils.isEmpty(vplsPingResultDetails)) {
            return;
        }
        if (null == this.vplsPingResultDetails) {
            this.vplsPingResultDetails = new ArrayList<VplsPingResultDetail>();
        }
        this.vplsPingResultDetails.addAll(vplsPingResultDetails);
    }

    /**
     * Codes for the status field, 0 while the test is in progress and 1 when it has finished. They
     * are boxed Integer constants, so compare them with equals rather than ==.
     */
    public static final class STATUS_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        // 检测中
        public static final Integer PROCESSING = 0;

        // 检测完成
        public static final Integer FINISHED = 1;
    }

    /**
     * Codes for the errorType field; compare them with equals, as with the status codes.
     */
    public static final class ERROR_TYPE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        // 成功
        public static final Integer SUCCESS = 0;

        // 失败
        public static final Integer FAILED = 1;

        // 错误
        public static final Integer ERROR = 2;
    }
}

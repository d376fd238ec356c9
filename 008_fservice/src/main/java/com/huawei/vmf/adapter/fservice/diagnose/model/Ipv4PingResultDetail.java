/*
 * Holds one reply record of an IPv4 ping test, keyed by testName and index, with the target
 * address, packet size, TTL, round-trip time and result type. Ipv4PingResult keeps a collection of
 * these records. equals and hashCode use the parent's checks plus testName and index, so records
 * from one test differ by index. RESULT_TYPE_ENUM gives the codes stored in resultType.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Ipv4PingResultDetail
 */
public class Ipv4PingResultDetail extends VmfMO {
    /*
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ipv4PingResultDetail属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * Ipv4PingResultDetail属性：index
     */
    public static final String INDEX = "index";

    /**
     * Ipv4PingResultDetail属性：ipAddr
     */
    public static final String IP_ADDR = "ipAddr";

    /**
     * Ipv4PingResultDetail属性：packetSize
     */
    public static final String PACKET_SIZE = "packetSize";

    /**
     * Ipv4PingResultDetail属性：ttl
     */
    public static final String TTL = "ttl";

    /**
     * Ipv4PingResultDetail属性：rtt
     */
    public static final String RTT = "rtt";

    /**
     * Ipv4PingResultDetail属性：resultType
     */
    public static final String RESULT_TYPE = "resultType";

    /**
     * One half of the equality and hash key; the other half is index.
     */
    private String testName;

    /**
     * A boxed Long compared by value in equals; two records with the same testName and a null
     * index count as equal.
     */
    private Long index;

    private String ipAddr;

    private Long packetSize;

    private Integer ttl;

    private Long rtt;

    /**
     * Uses RESULT_TYPE_ENUM, where 1 means success, unlike the ERROR_TYPE_ENUM of the result
     * classes, where 0 means success.
     */
    private Integer resultType;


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
     * @return 测试名
     */
    public String getTestName() {
        return testName;
    }


    /**
     * set索引
     *
     * @param index 索引
     */
    public void setIndex(Long index) {
        this.index = index;
    }


    /**
     * get索引
     *
     * @return 索引
     */
    public Long getIndex() {
        return index;
    }


    /**
     * set目的IP地址
     *
     * @param ipAddr 目的IP地址
     */
    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }


    /**
     * get目的IP地址
     *
     * @return 目的IP地址
     */
    public String getIpAddr() {
        return ipAddr;
    }


    /**
     * set包大小
     *
     * @param packetSize 包大小
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }


    /**
     * get包大小
     *
     * @return 包大小
     */
    public Long getPacketSize() {
        return packetSize;
    }


    /**
     * set生存时间
     *
     * @param ttl 生存时间
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }


    /**
     * get生存时间
     *
     * @return 生存时间
     */
    public Integer getTtl() {
        return ttl;
    }


    /**
     * set往返延时
     *
     * @param rtt 往返延时
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }


    /**
     * get往返延时
     *
     * @return 往返延时
     */
    public Long getRtt() {
        return rtt;
    }


    /**
     * set结果类型，范围：0（超时）1（成功）2（失败）
     *
     * @param resultType 结果类型
     */
    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }


    /**
     * get结果类型，范围：0（超时）1（成功）2（失败）
     *
     * @return 结果类型
     */
    public Integer getResultType() {
        return resultType;
    }


    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the fixed DGNTL constant, the same one Ipv4PingResult returns.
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
        int result = super.hashCode();
        // Mixes in testName, then index, each adding 0 when null; for example, parent hash 1,
        // testName "a" and index 3L give 31*(31*1+97)+3 = 3971.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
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
            // Requires the exact same class, so subclasses never compare equal to this type.
            return false;
        }
        Ipv4PingResultDetail other = (Ipv4PingResultDetail) obj;
        // Both key fields must match, null-safely; ipAddr, packetSize, ttl, rtt and resultType are
        // ignored, matching hashCode.
        return Objects.equals(testName, other.testName) && Objects.equals(index, other.index);
    }

    /**
     * RESULT_TYPE_ENUM
     */
    public static final class RESULT_TYPE_ENUM {
        /*
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Timeout is 0, success 1 and failure 2; these are boxed, so compare them with equals
         * against getResultType().
         */
        public static final Integer TIMEOUT = 0;

        public static final Integer SUCCESS = 1;

        public static final Integer FAILED = 2;
    }
}

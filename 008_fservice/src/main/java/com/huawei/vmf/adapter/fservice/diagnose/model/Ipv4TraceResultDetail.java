/*
 * Holds one hop of an IPv4 trace test: its testName, hop index, TTL, round-trip time and next-hop
 * address. Ipv4TraceResult keeps a collection of these records. equals and hashCode use the
 * parent's checks plus testName and hopIndex, so hops of the same test are told apart by hopIndex
 * alone.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Ipv4TraceResultDetail
 */
public class Ipv4TraceResultDetail extends VmfMO {
    /*
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ipv4TraceResultDetail属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * Ipv4TraceResultDetail属性：hopIndex
     */
    public static final String HOP_INDEX = "hopIndex";

    /**
     * Ipv4TraceResultDetail属性：ttl
     */
    public static final String TTL = "ttl";

    /**
     * Ipv4TraceResultDetail属性：rtt
     */
    public static final String RTT = "rtt";

    /**
     * Ipv4TraceResultDetail属性：dsIpAddr
     */
    public static final String DS_IP_ADDR = "dsIpAddr";

    /**
     * One half of the equality and hash key; the other half is hopIndex.
     */
    private String testName;

    /**
     * A boxed Long compared by value; two hops of one test with the same or a null hopIndex count
     * as equal even when their addresses differ.
     */
    private Long hopIndex;

    private Integer ttl;

    private Long rtt;

    private String dsIpAddr;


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
     * set跳数索引
     *
     * @param hopIndex 跳数索引
     */
    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }


    /**
     * get跳数索引
     *
     * @return 跳数索引
     */
    public Long getHopIndex() {
        return hopIndex;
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
     * set下一跳IP地址
     *
     * @param dsIpAddr 下一跳IP地址
     */
    public void setDsIpAddr(String dsIpAddr) {
        this.dsIpAddr = dsIpAddr;
    }


    /**
     * get下一跳IP地址
     *
     * @return 下一跳IP地址
     */
    public String getDsIpAddr() {
        return dsIpAddr;
    }


    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the fixed DGNTL constant, the same one Ipv4TraceResult returns.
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
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        // After testName is mixed in, adds hopIndex's hash, or 0 when null; for example, a running
        // value of 128 and hopIndex 2L give 31*128+2 = 3970.
        result = prime * result + ((hopIndex == null) ? 0 : hopIndex.hashCode());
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
            // The parent's equality is checked before anything of this class.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so subclasses never compare equal to this type.
            return false;
        }
        Ipv4TraceResultDetail other = (Ipv4TraceResultDetail) obj;
        // Both key fields must match, null-safely; ttl, rtt and dsIpAddr are ignored, consistent
        // with hashCode.
        return Objects.equals(testName, other.testName) && Objects.equals(hopIndex, other.hopIndex);
    }

}

/*
 * Holds one reply row of a VPLS trace test: a sequence number, a hop count, the responding address
 * and the round-trip time, tied to its parent VplsTraceResult by test name. Equality and hashing
 * use the superclass state plus test name and index. Updating ttl, destIpAddr or rtt therefore
 * never changes how rows match or hash.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VPLS Trace结果详细信息。
 *
 */
public class VplsTraceResultDetail extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key strings equal to the field names; unlike the ping detail, this class has no packet size
     * key.
     */
    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String DEST_IP_ADDR = "destIpAddr";

    public static final String RTT = "rtt";

    public static final String TTL = "ttl";

    // 测试实例名称
    private String testName;

    // 序号
    private Long index;

    // 地址回环发现报文跳数
    private Integer ttl;

    // 响应该报文的PE节点loopback地址
    private String destIpAddr;

    // 该报文发送到VPLS网络响应的时间
    private Long rtt;

    /**
     * Getter
     *
     * @return 测试实例名称
     */
    public String getTestName() {
        return this.testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public Integer getTtl() {
        return this.ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    /**
     * setter
     *
     * @param index {序号}
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * getter
     *
     * @return {序号}
     */
    public Long getIndex() {
        return this.index;
    }

    /**
     * setter
     *
     * @param destIpAddr {响应该报文的PE节点loopback地址}
     */
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }

    /**
     * getter
     *
     * @return {响应该报文的PE节点loopback地址}
     */
    public String getDestIpAddr() {
        return this.destIpAddr;
    }

    /**
     * setter
     *
     * @param rtt {该报文发送到VPLS网络响应的时间}
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    /**
     * getter
     *
     * @return {该报文发送到VPLS网络响应的时间}
     */
    public Long getRtt() {
        return this.rtt;

    }

    /**
     * Reports DGNTL, the same feature as VplsTraceResult.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Uses the same formula as the ping detail: multiplier 31 and 0 for null. With super hash h
     * and both testName and index null, the result is 961*h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.testName == null ? 0 : this.testName.hashCode());
        result = prime * result + (this.index == null ? 0 : this.index.hashCode());
        return result;
    }

    /**
     * After the reference, superclass and exact-class checks, two rows match only if both testName
     * and index are equal, with null matching null.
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
            VplsTraceResultDetail other = (VplsTraceResultDetail) obj;
            result = Objects.equals(this.testName, other.testName) && Objects.equals(this.index, other.index);
        }
        return result;
    }
}

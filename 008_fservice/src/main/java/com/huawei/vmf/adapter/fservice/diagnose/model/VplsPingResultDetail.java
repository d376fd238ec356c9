/*
 * Holds one reply row of a VPLS ping test: its sequence number, responding address, packet size,
 * round-trip time and TTL, tied to its parent result by test name. VplsPingResult keeps these rows
 * in its typed detail collection. Equality is keyed on test name plus index, so two rows with the
 * same pair count as equal even when their measurements differ.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VPLS Ping结果详细信息。
 *
 */
public class VplsPingResultDetail extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key strings equal to the names of the fields they label.
     */
    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String DEST_IP_ADDR = "destIpAddr";

    public static final String PACKET_SIZE = "packetSize";

    public static final String RTT = "rtt";

    public static final String TTL = "ttl";

    // 测试实例名称
    private String testName;

    // 序号
    private Long index;

    // 响应该报文的PE节点loopback地址
    private String destIpAddr;

    // 该报文的长度
    private Long packetSize;

    // 该报文发送到VPLS网络响应的时间
    private Long rtt;

    // 该报文生存时间
    private Integer ttl;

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
     * @param packetSize {该报文的长度}
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    /**
     * getter
     *
     * @return {该报文的长度}
     */
    public Long getPacketSize() {
        return this.packetSize;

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
     * setter
     *
     * @param ttl {该报文生存时间}
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    /**
     * getter
     *
     * @return {该报文生存时间}
     */
    public Integer getTtl() {
        return this.ttl;
    }

    /**
     * Returns the same DGNTL feature as VplsPingResult.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Combines the superclass hash, testName and index with multiplier 31, counting null as 0.
     * With super hash h, testName null and index 5L (hash 5), the result is 31*(31*h) + 5 = 961*h
     * + 5.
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
     * After the reference, superclass and exact-class checks, both testName and index must match.
     * destIpAddr, packetSize, rtt and ttl are ignored, which keeps equals consistent with
     * hashCode.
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
            VplsPingResultDetail other = (VplsPingResultDetail) obj;
            result = Objects.equals(this.testName, other.testName) && Objects.equals(this.index, other.index);
        }
        return result;
    }
}

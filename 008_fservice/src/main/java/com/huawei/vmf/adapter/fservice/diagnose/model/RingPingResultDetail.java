/*
 * Holds one detail row of a ring ping test: a destination address, packet size, rtt and ttl. Its
 * identity in equals and hashCode is testName, index and ringId together with the superclass
 * state. The same index under two different ringId values therefore forms two distinct rows.
 * RingPingResult gathers these rows in its details collection.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RingPingResultDetail extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant spells one field name exactly, so renaming a field requires changing its
     * constant as well.
     */
    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String RING_ID = "ringId";

    public static final String DEST_IP_ADDR = "destIpAddr";

    public static final String PACKET_SIZE = "packetSize";

    public static final String RTT = "rtt";

    public static final String TTL = "ttl";

    // pk
    private String testName;

    // pk
    private Long index;

    // 绑定Ring拓扑采集表键值
    private Long ringId;

    // 系统生成的目的地址
    private String destIpAddr;

    // 报文大小
    private Long packetSize;

    // 收发报文一来一回的时间
    private Long rtt;

    // TTL
    private Integer ttl;

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }

    public void setRingId(Long ringId) {
        this.ringId = ringId;
    }

    public Long getRingId() {
        return ringId;
    }

    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }

    public String getDestIpAddr() {
        return destIpAddr;
    }

    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    public Long getPacketSize() {
        return packetSize;
    }

    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    public Long getRtt() {
        return rtt;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public Integer getTtl() {
        return ttl;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode() {
        // Folds the three key fields in a fixed order. For example, with testName null, index 1
        // and ringId 2 the steps give 31h, then 961h + 1, then 29791h + 33, where h is
        // super.hashCode(). Swapping index and ringId would give a different hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs first, and the exact class check guards the cast below;
        // packetSize, rtt, ttl and destIpAddr take no part in equality.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RingPingResultDetail other = (RingPingResultDetail) obj;

        return Objects.equals(this.testName, other.testName) && Objects.equals(this.index, other.index)
                && Objects.equals(this.ringId, other.ringId);
    }

}

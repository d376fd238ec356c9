/*
 * Holds one detail record of a MultiLspPing test: destination address, request size, round-trip
 * time and TTL. MultiLspPingResult collects these records in its detail collection. Beyond VmfMO's
 * own check, equals and hashCode use testName, pathIndex and index only, so two records differing
 * just in rtt, ttl, packet size or address compare equal. The string constants are spelled like
 * the fields they name, and every instance reports the DGNTL feature.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MultiLspPing诊断结果详情
 */
public class MultiLspPingResultDetail extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 测试实例名
     */
    public static final String TEST_NAME = "testName";

    
    public static final String INDEX = "index";
    
    public static final String PATH_INDEX = "pathIndex";
    /**
     * 目的节点的IP地址
     */
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    /**
     * 请求报文的大小
     */
    public static final String PACKET_SIZE = "packetSize";
    
    /**
     * 往返时间
     */
    public static final String RTT = "rtt";
    
    /**
     * 跳数或Hop Count
     */
    public static final String TTL = "ttl";
    
    /**
     * testName, pathIndex and index together form this record's key in equals and hashCode; the
     * other fields are plain data.
     */
    private String testName;
    private Long pathIndex;

    /**
     * Boxed, so it may be null; a null index hashes as 0 and equals another null index.
     */
    private Long index;
    
    private String destIpAddr;
    
    private Long packetSize;
    
    private Long rtt;
    
    private Integer ttl;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }


    public Long getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }


    public void setIndex(Long index) {
        this.index = index;
    }


    public Long getIndex() {
        return index;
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
        // Folds the three key fields into the superclass hash in the order testName, pathIndex,
        // index. Example: superclass hash 0, testName null, pathIndex 1 and index 2 give 0, then
        // 31 * 0 + 1 = 1, then 31 * 1 + 2 = 33. The int arithmetic wraps silently on overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((pathIndex == null) ? 0 : pathIndex.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks the superclass and exact class first, then the same three keys hashCode uses, so
        // equal records always hash alike.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MultiLspPingResultDetail other = (MultiLspPingResultDetail) obj;
        // Objects.equals lets null keys match null keys, mirroring the 0 that hashCode adds for
        // each null.
        return Objects.equals(testName, other.testName) && Objects.equals(index, other.index)
            && Objects.equals(pathIndex, other.pathIndex);
    }

 
}

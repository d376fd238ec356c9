/*
 * Describes one probe of a MAC ping run: its index, packet size, TTL, round-trip time and
 * destination IP, linked to the run through testName. Equality and hashing use the pair testName
 * and index on top of the base class, so rows of one test are told apart only by index.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EvpnMacPingResultDetail extends VmfMO {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key holds the name of the field with the same meaning, for example DEST_IP_ADDR is
     * "destIpAddr".
     */
    public static final String TEST_NAME = "testName";
    public static final String INDEX = "index";
    public static final String PACKET_SIZE = "packetSize";
    public static final String TTL = "ttl";
    public static final String RTT = "rtt";
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    private String testName;
    private Long index;
    private Integer packetSize;
    private Integer ttl;
    private Integer rtt;
    private String destIpAddr;
    
    public String getTestName() {
        return testName;
    }
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public Long getIndex() {
        return index;
    }
    
    public void setIndex(Long index) {
        this.index = index;
    }
    
    public Integer getPacketSize() {
        return packetSize;
    }
    
    public void setPacketSize(Integer packetSize) {
        this.packetSize = packetSize;
    }
    
    public Integer getRtt() {
        return rtt;
    }
    
    public void setRtt(Integer rtt) {
        this.rtt = rtt;
    }
    
    public Integer getTtl() {
        return ttl;
    }
    
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
    
    public String getDestIpAddr() {
        return destIpAddr;
    }
    
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        EvpnMacPingResultDetail other = (EvpnMacPingResultDetail)obj;
        // Both testName and index must match, with null matching null; packetSize, ttl, rtt and
        // destIpAddr are ignored, so two rows with the same index but different rtt are equal.
        return Objects.equals(this.testName, other.testName) && Objects.equals(this.index, other.index);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.testName == null) ? 0 : this.testName.hashCode());
        // Mixes in two rounds: with super.hashCode() as h, testName null and index 5L, the result
        // is 31*(31*h+0)+5, that is 961h+5.
        result = prime * result + ((this.index == null) ? 0 : this.index.hashCode());
        return result;
    }
}

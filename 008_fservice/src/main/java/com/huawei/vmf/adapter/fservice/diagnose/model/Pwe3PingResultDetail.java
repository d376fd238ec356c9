/*
 * Holds one per-reply record of a ping test: the test it belongs to, its index, a destination
 * address, packet size, rtt and ttl. Identity is what VmfMO compares plus testName and index, so
 * two records of the same test with the same index are equal even when their measurements differ.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Pwe3PingResultDetail extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String INDEX = "index";
    
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String RTT = "rtt";
    
    public static final String TTL = "ttl";
    
    private String testName;
    
    /**
     * index, together with testName, forms the identity checked by equals and hashCode.
     */
    private Long index;
    
    private String destIpAddr;
    
    private Long packetSize;
    
    private Long rtt;
    
    private Integer ttl;
    
    /**
     * Leaves every field null; nothing here assigns an index automatically.
     */
    public Pwe3PingResultDetail() {
        
    }

    /**
     * @param testName the testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return the testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * @return the index
     */
    public Long getIndex() {
        return index;
    }

    /**
     * @param destIpAddr the destIpAddr to set
     */
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }

    /**
     * @return the destIpAddr
     */
    public String getDestIpAddr() {
        return destIpAddr;
    }

    /**
     * @param packetSize the packetSize to set
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    /**
     * @return the packetSize
     */
    public Long getPacketSize() {
        return packetSize;
    }

    /**
     * @param rtt the rtt to set
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    /**
     * @return the rtt
     */
    public Long getRtt() {
        return rtt;
    }

    /**
     * @param ttl the ttl to set
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    /**
     * @return the ttl
     */
    public Integer getTtl() {
        return ttl;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Follows the same fields as equals. With super.hashCode() of 1, testName null and index 3L,
     * the result is 31 * (31 * 1 + 0) + 3 = 964.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The VmfMO check runs first. The getClass test that follows excludes subclasses and keeps
        // the cast valid.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Pwe3PingResultDetail other = (Pwe3PingResultDetail) obj;
        // Objects.equals lets two null test names or two null indexes count as matching.
        return Objects.equals(testName, other.testName)
                && Objects.equals(index, other.index);

    }

}

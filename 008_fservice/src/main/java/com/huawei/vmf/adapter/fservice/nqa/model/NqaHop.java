/*
 * Holds one hop of an NQA test run as a VmfMO tagged with FeatureName.NQA: its position, packets
 * sent and received, destination address in IPv4 or IPv6 text form, loss ratio, end time and
 * minimum, average and maximum round-trip times. The string constants give the names of these
 * fields. Equality and hashing use the superclass result plus testName, adminName and hopIndex,
 * leaving runningIndex out, so the same hop from two runs of one test compares equal when the
 * superclass parts agree.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * This class implements Hop table NQA MO
 */
public class NqaHop extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    /**
     * Each constant's text matches the name of one field below.
     */
    public static final String ADMIN_NAME = "adminName";
    public static final String TEST_NAME = "testName";
    public static final String RUNNING_INDEX = "runningIndex";
    public static final String HOP_INDEX = "hopIndex";
    public static final String PACKET_SEND = "packetSend";
    public static final String PACKET_RECV = "packetRecv";
    public static final String DEST_IP_ADDR = "destIpAddr";
    public static final String DEST_IPV6_ADDR = "destIpv6Addr";
    public static final String LOSS_RATIO = "lossRatio";
    public static final String HOP_END_TIME = "hopEndTime";
    public static final String MIN_RTT = "minRtt";
    public static final String AVERAGE_RTT = "averageRtt";
    public static final String MAX_RTT = "maxRtt";    
    private String adminName;
    private String testName;
    private Long runningIndex;
    /**
     * Together with adminName and testName, this is the part of identity that equals and hashCode
     * read.
     */
    private Long hopIndex;
    private Long packetSend;
    private Long packetRecv;
    private String destIpAddr;
    private String destIpv6Addr;
    private Integer lossRatio;
    /**
     * Kept as text, not parsed into a time type.
     */
    private String hopEndTime;
    private Long minRtt;
    private Long averageRtt;
    private Long maxRtt;
    
    /**
     * 
     * @return string
     */
    public String getAdminName() {
        return adminName;
    }
    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
    public String getTestName() {
        return testName;
    }
    public void setTestName(String testName) {
        this.testName = testName;
    }
    public Long getRunningIndex() {
        return runningIndex;
    }
    public void setRunningIndex(Long runningIndex) {
        this.runningIndex = runningIndex;
    }
    public Long getHopIndex() {
        return hopIndex;
    }
    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }
    public Long getPacketSend() {
        return packetSend;
    }
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }
    public Long getPacketRecv() {
        return packetRecv;
    }
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }
    public String getDestIpAddr() {
        return destIpAddr;
    }
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }
    public String getDestIpv6Addr() {
        return destIpv6Addr;
    }
    public void setDestIpv6Addr(String destIpv6Addr) {
        this.destIpv6Addr = destIpv6Addr;
    }
    public Integer getLossRatio() {
        return lossRatio;
    }
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }
    public String getHopEndTime() {
        return hopEndTime;
    }
    public void setHopEndTime(String hopEndTime) {
        this.hopEndTime = hopEndTime;
    }
    public Long getMinRtt() {
        return minRtt;
    }
    public void setMinRtt(Long minRtt) {
        this.minRtt = minRtt;
    }
    public Long getAverageRtt() {
        return averageRtt;
    }
    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
    }
    public Long getMaxRtt() {
        return maxRtt;
    }
    public void setMaxRtt(Long maxRtt) {
        this.maxRtt = maxRtt;
    }
    
    /**
     * equal
     */
    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, without calling the superclass.
        if (this == obj){
            return true;
        }
        // Checked before the class test and the cast, so the superclass decides the first part of
        // equality.
        if (!super.equals(obj)){
            return false;
        }
        // An exact class match is needed, so a subclass instance never equals an NqaHop.
        if (getClass() != obj.getClass()){
            return false;
        }
        NqaHop other = (NqaHop)obj;
        // Objects.equals treats two nulls as equal, so hops with null names still match when their
        // other keys agree.
        return Objects.equals(testName, other.testName) && Objects.equals(adminName, other.adminName)
                && Objects.equals(hopIndex, other.hopIndex);
    }
    
    /**
     * hash
     */
    @Override
    public int hashCode() {
        // Folds the same three fields as equals in the same order; with all three null the result
        // is 29791 times the superclass hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());
        result = prime * result + ((hopIndex == null) ? 0 : hopIndex.hashCode());
        return result;
    }
    /**
     * Reports the NQA feature for every hop, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }

}

/*
 * Records one probe result of an EVPN ping, keyed by testName and index, with destination IP,
 * packet size, rtt, an isDelete flag held as an Integer and a resultType coded by
 * RESULT_TYPE_ENUM. It is the element type EvpnMacPingResult gathers in its detail list, and
 * equality again rests on testName plus index over the base-class comparison.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class EvpnPingResultDetail extends VmfMO {
    
    /** TEST_NAME*/
    public static final String TEST_NAME = "testName";
    /** INDEX*/
    public static final String INDEX = "index";
    /** PACKET_SIZE*/
    public static final String PACKET_SIZE = "packetSize";
    /** RTT*/
    public static final String RTT = "rtt";
    /** IS_DELETE*/
    public static final String IS_DELETE = "isDelete";
    /** RESULT_TYPE*/
    public static final String RESULT_TYPE = "resultType";
    /** DEST_IP_ADDR*/
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    /**TEST_NAME*/
    private String testName;
    
    /** INDEX */
    private Long index;
    
    /**DEST_IP_ADDR*/
    private String destIpAddr;
    
    /**
     * Here packetSize and rtt are Long, while EvpnMacPingResultDetail holds them as Integer, so
     * values moved between the two types need converting.
     */
    private Long packetSize;
    
    /** RTT*/
    private Long rtt;
    
    /** IS_DELETE*/
    private Integer isDelete;
    
    /** RESULT_TYPE*/
    private Integer resultType;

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

    public String getDestIpAddr() {
        return destIpAddr;
    }

    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }

    public Long getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    public Long getRtt() {
        return rtt;
    }

    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    /**
     * isDelete is a nullable Integer; this class defines no codes for it, unlike resultType.
     */
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.testName == null) ? 0 : this.testName.hashCode());
        result = prime * result + ((this.index == null) ? 0 : this.index.hashCode());
        // Same two-step mix as the equality key: for super.hashCode() h, testName null and index
        // 2L the result is 961h+2.
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        EvpnPingResultDetail other = (EvpnPingResultDetail)obj;
        // ObjectUtils.equals treats two nulls as equal and null against non-null as unequal, so
        // two rows that both lack an index are equal when their test names match.
        return ObjectUtils.equals(this.testName, other.getTestName()) && ObjectUtils.equals(this.index, other.getIndex());
    }
    
    /**
     * resultType字段的枚举类
     * 
     */
    public static final class RESULT_TYPE_ENUM {
        /**SUCCESS枚举类.*/
        public static final Integer SUCCESS = 0;
        /**TIMEOUT枚举类.*/
        public static final Integer TIMEOUT = 1;
        /**FAILED枚举类.*/
        public static final Integer FAILED = 2;
    }

}

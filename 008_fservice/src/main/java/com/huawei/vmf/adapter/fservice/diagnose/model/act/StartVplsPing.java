package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Diagnostic action model for a VPLS ping. Equality and hash depend only on VmfMO state and
 * testName, as in the other start actions.
 */
public class StartVplsPing extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String PEER_IP_ADDR = "peerIpAddr";
    
    public static final String EXP = "exp";
    
    public static final String REPLY_MODE = "replyMode";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String PACKET_COUNT = "packetCount";
    
    public static final String INTERVAL = "interval";
    
    public static final String TIME_OUT = "timeout";
    
    private String testName;

    private String peerIpAddr;
    
    private Long exp;
    
    /**
     * Holds one of the codes in REPLY_MODE_ENUM (1 to 4); other values are not rejected here.
     */
    private Integer replyMode;
    
    private Long packetSize;
    
    private Long packetCount;
    
    private Long interval;
    
    private Long timeout;
    
    /**
     * 设置 testName 
     *
     * @param testName testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * 获取 testName 
     *
     * @return testName
     */
    public String getTestName() {
        return testName;
    }
    
    /**
     * 设置 peerIpAddr 
     *
     * @param peerIpAddr peerIpAddr to set
     */
    public void setPeerIpAddr(String peerIpAddr) {
        this.peerIpAddr = peerIpAddr;
    }
    
    /**
     * 获取 peerIpAddr 
     *
     * @return peerIpAddr
     */
    public String getPeerIpAddr() {
        return peerIpAddr;
    }
    
    /**
     * 设置 exp 
     *
     * @param exp exp to set
     */
    public void setExp(Long exp) {
        this.exp = exp;
    }
    
    /**
     * 获取 exp 
     *
     * @return exp
     */
    public Long getExp() {
        return exp;
    }
    
    /**
     * 设置 replyMode 
     *
     * @param replyMode replyMode to set
     */
    public void setReplyMode(Integer replyMode) {
        this.replyMode = replyMode;
    }
    
    /**
     * 获取 replyMode 
     *
     * @return replyMode
     */
    public Integer getReplyMode() {
        return replyMode;
    }
    
    /**
     * 设置 packetSize 
     *
     * @param packetSize packetSize to set
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }
    
    /**
     * 获取 packetSize 
     *
     * @return packetSize
     */
    public Long getPacketSize() {
        return packetSize;
    }
    
    /**
     * 设置 packetCount 
     *
     * @param packetCount packetCount to set
     */
    public void setPacketCount(Long packetCount) {
        this.packetCount = packetCount;
    }
    
    /**
     * 获取 packetCount 
     *
     * @return packetCount
     */
    public Long getPacketCount() {
        return packetCount;
    }
    
    /**
     * 设置 interval 
     *
     * @param interval interval to set
     */
    public void setInterval(Long interval) {
        this.interval = interval;
    }
    
    /**
     * 获取 interval 
     *
     * @return interval
     */
    public Long getInterval() {
        return interval;
    }
    
    /**
     * 设置 timeout 
     *
     * @param timeout timeout to set
     */
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
    
    /**
     * 获取 timeout 
     *
     * @return timeout
     */
    public Long getTimeout() {
        return timeout;
    }    
    
    
    /**
     * get FeatureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    /**
     * Holds the integer reply-mode codes as constants rather than a Java enum, so replyMode stays
     * a plain Integer. The class is never instantiated, so its serialVersionUID has no effect.
     */
    public static final class REPLY_MODE_ENUM {
        
        private static final long serialVersionUID = 1L;

        /**
         * no reply
         */
        public static final Integer NO_REPLY = 1;
        
        /**
         * UDP packets
         */
        public static final Integer UDP = 2;
        
        /**
         * router alert
         */
        public static final Integer ROUTER_ALERT = 3;
        
        /**
         * level control channel
         */
        public static final Integer LEVEL_CONTROL_CHANNEL = 4;
    }
    
    /**
     * Hash matches equals by using only the parent hash and testName, with 0 when testName is
     * null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (testName == null ? 0 : testName.hashCode());
        return result;
    }

    /**
     * Requires the same runtime class and an equal testName after the VmfMO check. Fields such as
     * packetCount and interval do not count.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartVplsPing other = (StartVplsPing) obj;
        return Objects.equals(testName, other.testName);
    }
}

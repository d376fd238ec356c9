package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Diagnostic action model for a VPLS trace. It carries the same reply-mode codes as StartVplsPing
 * in its own nested class, so a change to one copy does not change the other.
 */
public class StartVplsTrace extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    public static final String TEST_NAME = "testName";
    
    public static final String PEER_IP_ADDR = "peerIpAddr";
    
    public static final String EXP = "exp";
    
    public static final String TTL = "ttl";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String REPLY_MODE = "replyMode";
    
    private String testName;

    private String peerIpAddr;
    
    private Long exp;
    
    /**
     * Nullable, so the ttl can be left unset instead of defaulting to 0.
     */
    private Integer ttl;
    
    private Long timeout;
    
    private Long packetSize;
    
    private Integer replyMode;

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
     * 设置 ttl 
     *
     * @param ttl ttl to set
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
    /**
     * 获取 ttl 
     *
     * @return ttl
     */
    public Integer getTtl() {
        return ttl;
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
     * get FeatureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * Reply-mode codes 1 to 4 for replyMode. They are kept equal by hand to StartVplsPing's codes.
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
     * Equal objects share a hash because only the parent hash and testName feed it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (testName == null ? 0 : testName.hashCode());
        return result;
    }

    /**
     * Same rule as the other start actions: the exact class and testName decide equality after
     * VmfMO.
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
        StartVplsTrace other = (StartVplsTrace) obj;
        return Objects.equals(testName, other.testName);
    }

}

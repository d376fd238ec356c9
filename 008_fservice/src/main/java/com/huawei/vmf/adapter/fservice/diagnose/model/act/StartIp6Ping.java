/*
 * Carries the settings of one diagnostic test addressed by destination and source address strings,
 * with VRF and interface names, interval, packet size and count, timeout, ttl, tos, a test type
 * and a pattern, each a nullable property with a key constant spelling its name. A nested holder
 * gives the string values defined for dgntlType. equals and hashCode add testName to VmfMO's
 * comparison, and the feature reported is FeatureName.DGNTL.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartIp6Ping extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String VRF_NAME = "vrfName";
    
    public static final String IF_NAME = "ifName";
    
    public static final String DEST_ADDR = "destAddr";
    
    public static final String SOURCE_ADDR = "sourceAddr";
    
    public static final String INTERVAL = "interval";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String PACKET_COUNT = "packetCount";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String TTL = "ttl";
    
    public static final String TOS = "tos";
    
    public static final String DGNTL_TYPE = "dgntlType";
    
    public static final String PATTERN = "pattern";
    
    private String testName;
    
    private String vrfName;
    
    private String ifName;
    
    private String destAddr;
    
    private String sourceAddr;
    
    /**
     * interval, packetSize, packetCount and timeout are Long; ttl and tos are Integer.
     */
    private Long interval;
    
    private Long packetSize;
    
    private Long packetCount;
    
    private Long timeout;
    
    private Integer ttl;
    
    private Integer tos;
    
    /**
     * dgntlType is a free string; the nested constants "ping" and "smartping" are the values
     * defined for it, and nothing here rejects others.
     */
    private String dgntlType;
    
    private String pattern;
    
    public void setTestName(String testName){
        this.testName = testName;
    }
    
    public String getTestName(){
        return this.testName;
    }
    
    public void setVrfName(String vrfName){
        this.vrfName = vrfName;
    }
    
    public String getVrfName(){
        return this.vrfName;
    }
    
    public void setIfName(String ifName){
        this.ifName = ifName;
    }
    
    public String getIfName(){
        return this.ifName;
    }
    
    public void setDestAddr(String destAddr){
        this.destAddr = destAddr;
    }
    
    public String getDestAddr(){
        return this.destAddr;
    }
    
    public void setSourceAddr(String sourceAddr){
        this.sourceAddr = sourceAddr;
    }
    
    public String getSourceAddr(){
        return this.sourceAddr;
    }
    
    public void setInterval(Long interval){
        this.interval = interval;
    }
    
    public Long getInterval(){
        return this.interval;
    }
    
    public void setPacketSize(Long packetSize){
        this.packetSize = packetSize;
    }
    
    public Long getPacketSize(){
        return this.packetSize;
    }
    
    public void setPacketCount(Long packetCount){
        this.packetCount = packetCount;
    }
    
    public Long getPacketCount(){
        return this.packetCount;
    }
    
    public void setTimeout(Long timeout){
        this.timeout = timeout;
    }
    
    public Long getTimeout(){
        return this.timeout;
    }
    
    public void setTtl(Integer ttl){
        this.ttl = ttl;
    }
    
    public Integer getTtl(){
        return this.ttl;
    }
    
    public void setTos(Integer tos){
        this.tos = tos;
    }
    
    public Integer getTos(){
        return this.tos;
    }
    
    public void setDgntlType(String dgntlType){
        this.dgntlType = dgntlType;
    }
    
    public String getDgntlType(){
        return this.dgntlType;
    }
    
    public void setPattern(String pattern){
        this.pattern = pattern;
    }
    
    public String getPattern(){
        return this.pattern;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    
    /**
     * String constants for dgntlType; compare them with equals, since == checks identity rather
     * than content.
     */
    public static final class DGNTL_TEST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final String PING = "ping";
        
        public static final String SMART_PING = "smartping";
        
        
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a StartIp6Ping
        // even with the same test name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartIp6Ping other = (StartIp6Ping) obj;
        // Reads other.testName directly, which Java permits within the same class; Objects.equals
        // treats two nulls as equal, matching the 0 hash for a null name.
        return Objects.equals(this.testName, other.testName);
    }
    
}

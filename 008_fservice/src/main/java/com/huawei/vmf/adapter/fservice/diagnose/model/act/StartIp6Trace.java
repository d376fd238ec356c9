/*
 * Holds the parameters of one IPv6 trace test as a VmfMO: string keys naming each attribute,
 * nullable fields with plain getters and setters, and a feature tag. Setters store values as given
 * with no range or null checks, so an initTtl larger than maxTtl, for instance, is kept unchanged.
 * Identity rests on the superclass state plus testName alone; the other parameters never affect
 * equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartIp6Trace extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key string is spelled exactly like the field it names, e.g. TIME_OUT is "timeout",
     * matching the timeout field rather than the constant's underscored form.
     */
    public static final String TEST_NAME = "testName";
    public static final String VRF_NAME = "vrfName";
    public static final String DEST_ADDR = "destAddr";
    public static final String SOURCE_ADDR = "sourceAddr";
    public static final String PACKET_SIZE = "packetSize";
    public static final String PACKET_COUNT = "packetCount";
    public static final String INIT_TTL = "initTtl";
    public static final String MAX_TTL = "maxTtl";
    public static final String UDP_PORT_NUM = "udpPortNum";
    public static final String SID_1 = "sid1";
    public static final String SID_2 = "sid2";
    public static final String TIME_OUT = "timeout";
    
    private String testName;
    private String vrfName;
    private String destAddr;
    private String sourceAddr;
    /**
     * Numeric parameters use Long and Integer wrappers so an unset value stays null; a getter
     * result unboxed into long or int throws NullPointerException while it is null.
     */
    private Long packetSize;
    private Long udpPortNum;
    private Integer initTtl;
    private Integer maxTtl;
    private Long packetCount;
    private String sid1;
    private String sid2;
    private Long timeout;
    
    public void setTestName(String testName){
        this.testName=testName;
    }
    
    public String getTestName(){
        return testName;
    }
    
    public void setVrfName(String vrfName){
        this.vrfName=vrfName;
    }
    
    public String getVrfName(){
        return vrfName;
    }
    
    public void setDestAddr(String destAddr){
        this.destAddr=destAddr;
    }
    
    public String getDestAddr(){
        return destAddr;
    }
    
    public void setSourceAddr(String sourceAddr){
        this.sourceAddr=sourceAddr;
    }
    
    public String getSourceAddr(){
        return sourceAddr;
    }
    
    public void setPacketSize(Long packetSize){
        this.packetSize=packetSize;
    }
    
    public Long getPacketSize(){
        return packetSize;
    }
    
    public void setPacketCount(Long packetCount){
        this.packetCount=packetCount;
    }
    
    public Long getPacketCount(){
        return packetCount;
    }
    
    public void setInitTtl(Integer initTtl){
        this.initTtl=initTtl;
    }
    
    public Integer getInitTtl(){
        return initTtl;
    }
    
    public void setMaxTtl(Integer maxTtl){
        this.maxTtl=maxTtl;
    }
    
    public Integer getMaxTtl(){
        return maxTtl;
    }
    
    public void setUdpPortNum(Long udpPortNum){
        this.udpPortNum=udpPortNum;
    }
    
    public Long getUdpPortNum(){
        return udpPortNum;
    }
    
    public void setSid1(String sid1){
        this.sid1=sid1;
    }
    
    public String getSid1(){
        return sid1;
    }
    
    public void setSid2(String sid2){
        this.sid2=sid2;
    }
    
    public String getSid2(){
        return sid2;
    }
    
    public void setTimeout(Long timeout){
        this.timeout=timeout;
    }
    
    public Long getTimeout(){
        return timeout;
    }

    @Override
    public FeatureName getFeatureName() {
        // Always the DGNTL feature, the same value StartIpPing, StartIpTrace, StartLspPing and
        // StartLspTrace return.
        return FeatureName.DGNTL;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and folds in testName: with a superclass hash h, a null
        // name gives 31*h and the name "a" gives 31*h + 97.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The superclass check runs before the cast, and the exact getClass comparison keeps a
        // subclass instance from equalling a StartIp6Trace; Objects.equals treats two null test
        // names as equal.
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        StartIp6Trace other = (StartIp6Trace) obj;
        return Objects.equals(testName, other.testName);
    }
    
}

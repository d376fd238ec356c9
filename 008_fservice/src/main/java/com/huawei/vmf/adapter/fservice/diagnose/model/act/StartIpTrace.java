/*
 * Models an IP trace request: test name, VRF, destination and source addresses, first and maximum
 * TTL, timeout and outgoing interface, each held in a nullable field behind a getter and setter.
 * The object reports the DGNTL feature and is identified by the superclass state together with
 * testName. Nothing here checks that firstTtl does not exceed maxTtl or that addresses are well
 * formed.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartIpTrace extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    public static final String VRF_NAME = "vrfName";
    /**
     * Unlike the IPv6 trace, the keys here are "destIpAddr", "sourceAddress" and "firstTtl", each
     * matching this class's own field names.
     */
    public static final String DEST_IP_ADDR = "destIpAddr";
    public static final String SOURCE_ADDRESS = "sourceAddress";
    public static final String FIRST_TTL = "firstTtl";
    public static final String MAX_TTL = "maxTtl";
    public static final String TIME_OUT = "timeout";
    public static final String IF_NAME = "ifName";

    private String testName;
    private String vrfName;
    private String destIpAddr;
    private String sourceAddress;
    /**
     * Integer and Long wrappers keep unset TTLs and timeout as null rather than 0.
     */
    private Integer firstTtl;
    private Integer maxTtl;
    private Long timeout;
    private String ifName;
    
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
    
    public void setDestIpAddr(String destIpAddr){
        this.destIpAddr=destIpAddr;
    }
    
    public String getDestIpAddr(){
        return destIpAddr;
    }
    
    public void setSourceAddress(String sourceAddress){
        this.sourceAddress=sourceAddress;
    }
    
    public String getSourceAddress(){
        return sourceAddress;
    }
    
    public void setFirstTtl(Integer firstTtl){
        this.firstTtl=firstTtl;
    }
    
    public Integer getFirstTtl(){
        return firstTtl;
    }
    
    public void setMaxTtl(Integer maxTtl){
        this.maxTtl=maxTtl;
    }
    
    public Integer getMaxTtl(){
        return maxTtl;
    }
    
    public void setTimeout(Long timeout){
        this.timeout=timeout;
    }
    
    public Long getTimeout(){
        return timeout;
    }
    
    public void setIfName(String ifName){
        this.ifName=ifName;
    }
    
    public String getIfName(){
        return ifName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null testName adds 0, so a nameless trace hashes as 31 times the superclass hash.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Reached only after super.equals returns true; the names are then compared with
        // Objects.equals, which also matches two nulls.
        if (getClass() != obj.getClass())
            return false;
        StartIpTrace other = (StartIpTrace) obj;
        return Objects.equals(testName, other.testName);
    }
}

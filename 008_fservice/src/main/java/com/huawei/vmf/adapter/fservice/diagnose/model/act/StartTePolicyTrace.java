package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Diagnostic action model for a TE policy trace, reported under the DGNTL feature. Only testName
 * and the state compared by VmfMO take part in equality, so two traces with the same name are
 * equal whatever their other parameters.
 */
public class StartTePolicyTrace extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    /**
     * The string constants name the fields of this class by their exact field names; renaming a
     * field without its constant breaks any lookup by that key.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String SOURCE_ADDRESS = "sourceAddress";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String TIME_OUT = "timeout";
    
    public static final String INIT_HOP_LIMIT = "initHopLimit";
    
    public static final String MAX_HOP_LIMIT = "maxHopLimit";
    
    public static final String UDP_PORT_NUM = "udpPortNum";
    
    public static final String TRAFFIC_CLASS = "trafficClass";
    
    /**
     * Values for policyName, endPointIp, color and bindingSid are stored as given; no consistency
     * between them is checked here.
     */
    public static final String POLICY_NAME = "policyName"; 
    
    public static final String END_POINT_IP = "endPointIp";
    
    public static final String COLOR = "color";
    
    public static final String BINDING_SID = "bindingSid";
    
    public static final String END_OP = "endOp";
    
    private String testName;
    
    private String sourceAddress;
    
    /**
     * Wrapper types let an unset parameter stay null, which is distinct from an explicit zero.
     */
    private Long packetSize;
    
    private Long timeout;
    
    private Integer initHopLimit;
    
    private Integer maxHopLimit;
    
    private Integer udpPortNum;
    
    private Integer trafficClass;
    
    
    private String policyName; 
    
    private String endPointIp;
    
    private Long color;
    
    private String bindingSid;
    
    private String endOp;

    /**
     * 获取 testName 
     *
     * @return testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * 设置 testName 
     *
     * @param testName testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * 获取 sourceAddress 
     *
     * @return sourceAddress
     */
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * 设置 sourceAddress 
     *
     * @param sourceAddress sourceAddress to set
     */
    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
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
     * 设置 packetSize 
     *
     * @param packetSize packetSize to set
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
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
     * 设置 timeout 
     *
     * @param timeout timeout to set
     */
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * 获取 initHopLimit 
     *
     * @return initHopLimit
     */
    public Integer getInitHopLimit() {
        return initHopLimit;
    }

    /**
     * 设置 initHopLimit 
     *
     * @param initHopLimit initHopLimit to set
     */
    public void setInitHopLimit(Integer initHopLimit) {
        this.initHopLimit = initHopLimit;
    }

    /**
     * 获取 maxHopLimit 
     *
     * @return maxHopLimit
     */
    public Integer getMaxHopLimit() {
        return maxHopLimit;
    }

    /**
     * 设置 maxHopLimit 
     *
     * @param maxHopLimit maxHopLimit to set
     */
    public void setMaxHopLimit(Integer maxHopLimit) {
        this.maxHopLimit = maxHopLimit;
    }

    /**
     * 获取 udpPortNum 
     *
     * @return udpPortNum
     */
    public Integer getUdpPortNum() {
        return udpPortNum;
    }

    /**
     * 设置 udpPortNum 
     *
     * @param udpPortNum udpPortNum to set
     */
    public void setUdpPortNum(Integer udpPortNum) {
        this.udpPortNum = udpPortNum;
    }

    /**
     * 获取 trafficClass 
     *
     * @return trafficClass
     */
    public Integer getTrafficClass() {
        return trafficClass;
    }

    /**
     * 设置 trafficClass 
     *
     * @param trafficClass trafficClass to set
     */
    public void setTrafficClass(Integer trafficClass) {
        this.trafficClass = trafficClass;
    }

    /**
     * 获取 policyName 
     *
     * @return policyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * 设置 policyName 
     *
     * @param policyName policyName to set
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * 获取 endPointIp 
     *
     * @return endPointIp
     */
    public String getEndPointIp() {
        return endPointIp;
    }

    /**
     * 设置 endPointIp 
     *
     * @param endPointIp endPointIp to set
     */
    public void setEndPointIp(String endPointIp) {
        this.endPointIp = endPointIp;
    }

    /**
     * 获取 color 
     *
     * @return color
     */
    public Long getColor() {
        return color;
    }

    /**
     * 设置 color 
     *
     * @param color color to set
     */
    public void setColor(Long color) {
        this.color = color;
    }

    /**
     * 获取 bindingSid 
     *
     * @return bindingSid
     */
    public String getBindingSid() {
        return bindingSid;
    }

    /**
     * 设置 bindingSid 
     *
     * @param bindingSid bindingSid to set
     */
    public void setBindingSid(String bindingSid) {
        this.bindingSid = bindingSid;
    }

    /**
     * 获取 endOp 
     *
     * @return endOp
     */
    public String getEndOp() {
        return endOp;
    }

    /**
     * 设置 endOp 
     *
     * @param endOp endOp to set
     */
    public void setEndOp(String endOp) {
        this.endOp = endOp;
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
     * Hash combines the VmfMO hash with testName's hash, using 0 for a null name, so it agrees
     * with equals. For example, a parent hash of 7 with a null name gives 31 * 7 + 0 = 217.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (testName == null ? 0 : testName.hashCode());
        return result;
    }

    /**
     * Equality needs the VmfMO check and the exact same runtime class to pass; a subclass instance
     * is never equal to this class. A null obj is rejected by the parent check before getClass is
     * reached.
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
        StartTePolicyTrace other = (StartTePolicyTrace) obj;
        // Fields other than testName are not compared, so changing them does not change equality
        // or the hash.
        return Objects.equals(testName, other.testName);
    }

}

package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model for an ICMP NQA test, identified by adminName and testName; every other field is plain
 * configuration or counters carried alongside.
 */
public class NqaIcmp extends VmfMO {

    private static final long serialVersionUID = 1L;
    /**
     * Each key-name constant holds the same text as its field, so renaming a field means changing
     * its constant too.
     */
    public static final String ADMIN_NAME = "adminName";
    public static final String TEST_NAME = "testName";
    public static final String DESCRIPTION = "description";
    public static final String DEST_ADDR = "destAddr";
    public static final String IPV6_DEST_ADDR = "ipv6DestAddr";
    public static final String SOURCE_ADDR = "sourceAddr";
    public static final String IPV6_SOURCE_ADDR = "ipv6SourceAddr";
    public static final String VRF_NAME = "vrfName";
    public static final String OUT_IF_NAME = "outIfName";
    public static final String FWD_IF_NAME = "fwdIfName";
    public static final String INTERVAL = "interval";
    public static final String PACKET_COUNT = "packetCount";
    public static final String TIMEOUT = "timeout";
    public static final String FREQUENCY = "frequency";
    public static final String FAIL_PERCENT = "failPercent";
    public static final String PACKET_SIZE = "packetSize";
    public static final String PACKET_FILL = "packetFill";
    public static final String TOS = "tos";
    public static final String TTL = "ttl";
    public static final String PASS_ROUTE = "passRoute";
    public static final String PROBE_FAILS = "probeFails";
    public static final String TEST_FAILS = "testFails";
    public static final String TRAP_FLAG = "trapFlag";
    public static final String RESULT_NUM = "resultNum";
    public static final String HISTORY_NUM = "historyNum";
    public static final String COMPATIBILITY = "compatibility";
    /**
     * startPolicyIcmp is a nested object, not a scalar value, and its key name follows the same
     * pattern as the scalar fields.
     */
    public static final String START_POLICY_ICMP = "startPolicyIcmp";
    
    
    private String adminName;
    private String testName;
    private String description;
    private String destAddr;
    private String ipv6DestAddr;
    private String sourceAddr;
    private String ipv6SourceAddr;
    private String vrfName;
    private String outIfName;
    private String fwdIfName;
    private Long interval;
    private Long packetCount;
    private Long timeout;
    private Long frequency;
    private Long failPercent;
    private Long packetSize;
    private String packetFill;
    private Integer tos;
    private Integer ttl;
    private Integer passRoute;
    private Long probeFails;
    private Long testFails;
    private Long trapFlag;
    private Long resultNum;
    private Long compatibility;
    private Long historyNum;
    /**
     * The start policy is held by reference; the getter and setter pass the same instance in and
     * out without copying it.
     */
    private StartPolicyIcmp startPolicyIcmp;
    
    /**
     * @return the adminName
     */
    public String getAdminName() {
        return adminName;
    }
    /**
     * @param adminName the adminName to set
     */
    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
    /**
     * @return the testName
     */
    public String getTestName() {
        return testName;
    }
    /**
     * @param testName the testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * @return the destAddr
     */
    public String getDestAddr() {
        return destAddr;
    }
    /**
     * @param destAddr the destAddr to set
     */
    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }
    /**
     * @return the ipv6DestAddr
     */
    public String getIpv6DestAddr() {
        return ipv6DestAddr;
    }
    /**
     * @param ipv6DestAddr the ipv6DestAddr to set
     */
    public void setIpv6DestAddr(String ipv6DestAddr) {
        this.ipv6DestAddr = ipv6DestAddr;
    }
    /**
     * @return the sourceAddr
     */
    public String getSourceAddr() {
        return sourceAddr;
    }
    /**
     * @param sourceAddr the sourceAddr to set
     */
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }
    /**
     * @return the ipv6SourceAddr
     */
    public String getIpv6SourceAddr() {
        return ipv6SourceAddr;
    }
    /**
     * @param ipv6SourceAddr the ipv6SourceAddr to set
     */
    public void setIpv6SourceAddr(String ipv6SourceAddr) {
        this.ipv6SourceAddr = ipv6SourceAddr;
    }
    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }
    /**
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
    /**
     * @return the outIfName
     */
    public String getOutIfName() {
        return outIfName;
    }
    /**
     * @param outIfName the outIfName to set
     */
    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }
    /**
     * @return the fwdIfName
     */
    public String getFwdIfName() {
        return fwdIfName;
    }
    /**
     * @param fwdIfName the fwdIfName to set
     */
    public void setFwdIfName(String fwdIfName) {
        this.fwdIfName = fwdIfName;
    }
    /**
     * @return the interval
     */
    public Long getInterval() {
        return interval;
    }
    /**
     * @param interval the interval to set
     */
    public void setInterval(Long interval) {
        this.interval = interval;
    }
    /**
     * @return the packetCount
     */
    public Long getPacketCount() {
        return packetCount;
    }
    /**
     * @param packetCount the packetCount to set
     */
    public void setPacketCount(Long packetCount) {
        this.packetCount = packetCount;
    }
    /**
     * @return the timeout
     */
    public Long getTimeout() {
        return timeout;
    }
    /**
     * @param timeout the timeout to set
     */
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
    /**
     * @return the frequency
     */
    public Long getFrequency() {
        return frequency;
    }
    /**
     * @param frequency the frequency to set
     */
    public void setFrequency(Long frequency) {
        this.frequency = frequency;
    }
    /**
     * @return the failPercent
     */
    public Long getFailPercent() {
        return failPercent;
    }
    /**
     * @param failPercent the failPercent to set
     */
    public void setFailPercent(Long failPercent) {
        this.failPercent = failPercent;
    }
    /**
     * @return the packetSize
     */
    public Long getPacketSize() {
        return packetSize;
    }
    /**
     * @param packetSize the packetSize to set
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }
    /**
     * @return the packetFill
     */
    public String getPacketFill() {
        return packetFill;
    }
    /**
     * @param packetFill the packetFill to set
     */
    public void setPacketFill(String packetFill) {
        this.packetFill = packetFill;
    }
    /**
     * @return the tos
     */
    public Integer getTos() {
        return tos;
    }
    /**
     * @param tos the tos to set
     */
    public void setTos(Integer tos) {
        this.tos = tos;
    }
    /**
     * @return the ttl
     */
    public Integer getTtl() {
        return ttl;
    }
    /**
     * @param ttl the ttl to set
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
    /**
     * @return the passRoute
     */
    public Integer getPassRoute() {
        return passRoute;
    }
    /**
     * @param passRoute the passRoute to set
     */
    public void setPassRoute(Integer passRoute) {
        this.passRoute = passRoute;
    }
    /**
     * @return the probeFails
     */
    public Long getProbeFails() {
        return probeFails;
    }
    /**
     * @param probeFails the probeFails to set
     */
    public void setProbeFails(Long probeFails) {
        this.probeFails = probeFails;
    }
    /**
     * @return the testFails
     */
    public Long getTestFails() {
        return testFails;
    }
    /**
     * @param testFails the testFails to set
     */
    public void setTestFails(Long testFails) {
        this.testFails = testFails;
    }
    /**
     * @return the trapFlag
     */
    public Long getTrapFlag() {
        return trapFlag;
    }
    /**
     * @param trapFlag the trapFlag to set
     */
    public void setTrapFlag(Long trapFlag) {
        this.trapFlag = trapFlag;
    }
    /**
     * @return the historyNum
     */
    public Long getHistoryNum() {
        return historyNum;
    }
    /**
     * @param historyNum the historyNum to set
     */
    public void setHistoryNum(Long historyNum) {
        this.historyNum = historyNum;
    }
    /**
     * @return the compatibility
     */
    public Long getCompatibility() {
        return compatibility;
    }
    /**
     * @param compatibility the compatibility to set
     */
    public void setCompatibility(Long compatibility) {
        this.compatibility = compatibility;
    }
    /**
     * @return the resultNum
     */
    public Long getResultNum() {
        return resultNum;
    }
    /**
     * @param resultNum the resultNum to set
     */
    public void setResultNum(Long resultNum) {
        this.resultNum = resultNum;
    }
    
    public StartPolicyIcmp getStartPolicyIcmp() {
        return startPolicyIcmp;
    }
    public void setStartPolicyIcmp(StartPolicyIcmp startPolicyIcmp) {
        this.startPolicyIcmp = startPolicyIcmp;
    }

    /**
     * Two tests are equal when their adminName and testName match, after the parent's check;
     * differences in addresses, timers or counters are ignored.
     */
    @Override
    public boolean equals(Object obj){
        // Identity is checked first, so comparing an object with itself returns true at once.
        if (this == obj){
            return true;
        }
        // The parent's equality runs before the class and field checks, and the null check on obj
        // is left to it.
        if (!super.equals(obj)){
            return false;
        }
        // Exact class equality keeps a subclass instance from ever equalling this class.
        if (getClass() != obj.getClass()){
            return false;
        }
        NqaIcmp other = (NqaIcmp)obj;        
        // Objects.equals treats two null names as equal, so two tests with no names set but equal
        // parent state compare equal.
        return Objects.equals(testName, other.testName) && Objects.equals(adminName, other.adminName);
    }
    
    /**
     * The hash uses the same two fields as equals, each counting 0 when null, so equal tests
     * always hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting from the parent's hash keeps it consistent with the super.equals call in
        // equals.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((adminName == null) ? 0 : adminName.hashCode());    
        return result;
    }
    
    /**
     * ICMP tests report the same feature as the other NQA models.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NQA;
    }
}

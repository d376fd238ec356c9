/*
 * Carries the settings of one diagnostic test as nullable boxed properties, each set and read
 * through a plain setter and getter with no checks. Most properties are paired with a public
 * constant that spells out their key name as a string. Two nested holders define the Integer codes
 * for accessType and replyMode. The class reports FeatureName.DGNTL as its feature and leaves
 * equality and hashing to VmfMO.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class StartEvpnMacPing extends VmfMO {
    /**
     * Explicit no-argument constructor; it sets nothing, so every property starts as null until
     * its setter runs.
     */
    public StartEvpnMacPing() {

    }

    public static final String TEST_NAME = "testName";

    public static final String TSET_INDEX = "testIndex";

    public static final String ACCESS_TYPE = "accessType";

    public static final String EVPN_NAME = "evpnName";

    public static final String BD_ID = "bdId";

    /**
     * The key here is "mac", while the property holding the value is macAddress, so the key and
     * the field name differ.
     */
    public static final String DESTION_MAC = "mac";

    public static final String SOURCE_ADDESS = "sourceAddress";

    public static final String PACKET_COUNT = "packetCount";

    public static final String INTERVAL = "interval";

    public static final String PACKET_SIZE = "packetSize";

    public static final String TIME_OUT = "timeout";

    public static final String REPLY_MODE = "replyMode";

    private String testName;

    /**
     * testIndex and packetCount are Long while the other numeric settings are Integer; null means
     * the setting was never given.
     */
    private Long testIndex;

    private Integer accessType;

    private String evpnName;

    private Integer bdId;

    private String macAddress;

    private String sourceAddress;

    private Long packetCount;

    private Integer interval;

    private Integer timeout;
    
    private Integer replyMode;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Long getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(Long packetCount) {
        this.packetCount = packetCount;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Integer getBdId() {
        return bdId;
    }

    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }

    public String getEvpnName() {
        return evpnName;
    }

    public void setEvpnName(String evpnName) {
        this.evpnName = evpnName;
    }

    public Integer getAccessType() {
        return accessType;
    }

    public void setAccessType(Integer accessType) {
        this.accessType = accessType;
    }

    public Long getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(Long testIndex) {
        this.testIndex = testIndex;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
    public Integer getReplyMode() {
    	return replyMode;
    }
    
    public void setReplyMode(Integer replyMode) {
    	this.replyMode = replyMode;
    }
    
    
    /**
     * Codes for accessType, 0 and 1; they are boxed Integer constants, so compare them with equals
     * rather than ==.
     */
    public static final class ACCESS_TYPE_ENUM {
        public static final Integer VPN_INSTANCE = 0;

        public static final Integer BRIDGE_DOMAIN = 1;
    }
    /**
     * Codes 1 to 4 for replyMode; no code is defined for 0, and a null replyMode means none was
     * set.
     */
    public static final class REPLY_MODE_ENUM {
        public static final Integer NO_REPLY=1;
        public static final Integer UDP=2;
        public static final Integer ROUTER_ALERT=3;
        public static final Integer LEVEL_CONTROL_CHANNEL=4;
    }
}

/*
 * Carries the settings of one diagnostic test between a local and a remote CE id, with source
 * address, packet count, interval, size, exp, timeout, reply mode, tc and endOp, each a nullable
 * property. Most properties have a key constant spelling their name as a string; tc has none.
 * Identity rests on the test name: equals and hashCode add testName to whatever VmfMO compares,
 * and the feature reported is FeatureName.DGNTL.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class StartEvpnVpwsPing extends VmfMO {
    @Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	public static final String TEST_NAME = "testName";

    public static final String LOCAL_CEID = "localCeId";

    public static final String REMOTE_CEID = "remoteCeId";

    public static final String SOURCE_ADDRESS = "sourceAddress";

    public static final String PACKET_COUNT = "packetCount";

    public static final String INTERVAL = "interval";

    public static final String PACKET_SIZE = "packetSize";

    public static final String EXP = "exp";

    public static final String TIME_OUT = "timeout";

    public static final String REPLY_MODE = "replyMode";
    
    public static final String END_OP = "endOp";

    private String testName;

    private Integer localCeId;

    private Integer remoteCeId;

    private String sourceAddress;

    private Long packetCount;

    /**
     * interval, packetSize, exp and timeout are Long here, while the CE ids, replyMode and tc are
     * Integer, so callers must pass the matching boxed type.
     */
    private Long interval;

    private Long packetSize;

    private Long exp;

    private Long timeout;

    private Integer replyMode;
    
    private Integer tc;
    
    private String endOp;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public Integer getLocalCeId() {
        return localCeId;
    }

    public void setLocalCeId(Integer localCeId) {
        this.localCeId = localCeId;
    }

    public Integer getRemoteCeId() {
        return remoteCeId;
    }

    public void setRemoteCeId(Integer remoteCeId) {
        this.remoteCeId = remoteCeId;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public Long getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(Long packetCount) {
        this.packetCount = packetCount;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Long getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    public Long getExp() {
        return exp;
    }

    public void setExp(Long exp) {
        this.exp = exp;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public Integer getReplyMode() {
        return replyMode;
    }

    public void setReplyMode(Integer replyMode) {
        this.replyMode = replyMode;
    }
    
    public Integer getTc() {
        return tc;
    }

    public void setTc(Integer tc) {
        this.tc = tc;
    }
    
    public String getEndOp() {
        return endOp;
    }

    public void setEndOp(String endOp) {
        this.endOp = endOp;
    }
    
    
    
    /**
     * Codes 1 to 4 for replyMode; this class keeps its own copy of the table, so a change here
     * does not reach the other classes that declare the same codes.
     */
    public static final class REPLY_MODE_ENUM {
        public static final Integer NO_REPLY=1;
        public static final Integer UDP=2;
        public static final Integer ROUTER_ALERT=3;
        public static final Integer LEVEL_CONTROL_CHANNEL=4;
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
        // The superclass check runs first, so two objects with the same test name still differ if
        // VmfMO's own comparison fails.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartEvpnVpwsPing other = (StartEvpnVpwsPing) obj;
        // ObjectUtils.equals treats two null test names as equal, matching hashCode, which maps a
        // null name to 0.
        return ObjectUtils.equals(testName, other.getTestName());
    }
    
}

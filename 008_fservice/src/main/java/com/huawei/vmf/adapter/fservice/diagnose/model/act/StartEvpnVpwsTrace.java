/*
 * Carries the settings of one diagnostic test between a local and a remote CE id: source address,
 * packet size, exp, timeout, ttl and ttl mode, reply mode, tc and endOp, all nullable. Key
 * constants name most properties as strings; tc has none. Two nested holders give the Integer
 * codes for replyMode and ttlMode. equals and hashCode add testName to VmfMO's comparison, and the
 * feature reported is FeatureName.DGNTL.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class StartEvpnVpwsTrace extends VmfMO {
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	public static final String TEST_NAME = "testName";

	public static final String LOCAL_CEID = "localCeId";

	public static final String REMOTE_CEID = "remoteCeId";

	public static final String SOURCE_ADDRESS = "sourceAddress";

	public static final String PACKET_SIZE = "packetSize";

	public static final String EXP = "exp";

	public static final String TIME_OUT = "timeout";

	public static final String TTL = "ttl";

	public static final String REPLY_MODE = "replyMode";
	
	public static final String TTL_MODE = "ttlMode";
	
	public static final String END_OP = "endOp";

	private String testName;

	private Integer localCeId;

	private Integer remoteCeId;

	private String sourceAddress;

	private Long packetSize;

	private Long exp;

	private Long timeout;

	/**
	 * ttl and ttlMode are Integer, while packetSize, exp and timeout are Long.
	 */
	private Integer ttl;

	private Integer replyMode;
	
	private Integer ttlMode;
	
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

	public Integer getTtl() {
		return ttl;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

	public Integer getReplyMode() {
		return replyMode;
	}

	public void setReplyMode(Integer replyMode) {
		this.replyMode = replyMode;
	}

	public Integer getTtlMode() {
		return ttlMode;
	}

	public void setTtlMode(Integer ttlMode) {
		this.ttlMode = ttlMode;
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
     * replyMode codes 1 to 4, kept as a separate copy from the identical tables in the sibling
     * classes.
     */
    public static final class REPLY_MODE_ENUM {
        public static final Integer NO_REPLY=1;
        public static final Integer UDP=2;
        public static final Integer ROUTER_ALERT=3;
        public static final Integer LEVEL_CONTROL_CHANNEL=4;
    }

    /**
     * Codes for ttlMode: PIPE is 1 and UNIFORM is 2, declared in reverse numeric order, so go by
     * the values rather than the order.
     */
    public static final class TTL_MODE_ENUM {
        public static final Integer  UNIFORM = 2;
        public static final Integer  PIPE = 1;
    }

	@Override
	public int hashCode() {
		// Combines VmfMO's hash with testName's: with a superclass hash of 0 and testName "ab"
		// (hash 3105), the result is 31 * 0 + 3105 = 3105; a null testName contributes 0.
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
		// Equal only when VmfMO's comparison passes, the runtime classes match exactly, and the
		// test names agree, with two nulls counting as a match.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		StartEvpnVpwsTrace other = (StartEvpnVpwsTrace) obj;
		return ObjectUtils.equals(testName, other.getTestName());
	}

}

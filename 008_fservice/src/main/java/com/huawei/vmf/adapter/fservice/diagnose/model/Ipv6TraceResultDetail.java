/*
 * Holds one hop of an IPv6 trace: the owning test name, the hop index, TTL, round-trip time and
 * the replying address, each a plain stored value. It reports the same DGNTL feature as its
 * summary class. Equality and hashing rest on testName and hopIndex over the parent's, so each hop
 * of a test is distinct, and TTL, RTT and address never change identity.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Ipv6TraceResultDetail extends VmfMO {
	private static final long serialVersionUID = 1L;
	/**
     * 属性TEST_NAME
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * 属性HOP_INDEX
     */
    public static final String HOP_INDEX = "hopIndex";
    
    /**
     * 属性TTL
     */
    public static final String TTL = "ttl";
    
    /**
     * 属性RTT
     */
    public static final String RTT = "rtt";
    
    /**
     * 属性DEST_IP_ADDR
     */
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    /**
     * 归属测试名称
     */
    private String testName;
    
    /**
     * 路由跳数
     */
    private Long hopIndex;
    
    /**
     * 报文的生存时间
     */
    private Integer ttl;
    
    /**
     * 回路时间
     */
    private Long rtt;
    
    /**
     * 返回RTT的目的的IP地址
     */
    private String destIpAddr;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }
    
    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }
    
    public Long getHopIndex() {
        return this.hopIndex;
    }
    
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }
    
    public Long getRtt() {
        return this.rtt;
    }
    
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
    
    public Integer getTtl() {
        return this.ttl;
    }
    
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }
    
    public String getDestIpAddr() {
        return this.destIpAddr;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The parent hash is mixed with testName and then hopIndex using 31, with null counting as
		// 0. For parent hash h, testName "a" (hash 97) and hopIndex 2, the result is 961h+3009.
		int result = super.hashCode();
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		result = prime * result + ((hopIndex == null) ? 0 : hopIndex.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A false result from the parent's comparison ends the check before the exact-class and
		// field tests.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Ipv6TraceResultDetail other = (Ipv6TraceResultDetail) obj;
		// Two null testNames or two null hopIndexes count as equal here, which keeps equality in
		// step with the fields hashed above.
		return Objects.equals(testName, other.testName) && Objects.equals(hopIndex, other.hopIndex);
	}
    
}

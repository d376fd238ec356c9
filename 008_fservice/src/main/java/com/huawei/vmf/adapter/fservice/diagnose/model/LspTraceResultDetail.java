/*
 * Holds one hop of an LSP trace: the owning test name, hop index, TTL, the address held in
 * dsIpAddr, and round-trip time, each stored and returned as given. It reports the DGNTL feature
 * like the other diagnose models. Equality and hashing rest on testName and hopIndex over the
 * parent's, so each hop of a test is distinct, and TTL, RTT and address never affect identity.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class LspTraceResultDetail extends VmfMO {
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
     * 属性DS_IP_ADDR
     */
    public static final String DS_IP_ADDR = "dsIpAddr";
    
    /**
     * 属性RTT
     */
    public static final String RTT = "rtt";
    
    /**
     * 属性TTL
     */
    public static final String TTL = "ttl";
    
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
     * 返回RTT的目的的IP地址
     */
	private String dsIpAddr;
    
    /**
     * 回路时间
     */
	private Long rtt;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }

    public Integer getTtl() {
		return ttl;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

	public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }
    
    public Long getHopIndex() {
        return this.hopIndex;
    }
    
    public void setDsIpAddr(String dsIpAddr) {
        this.dsIpAddr = dsIpAddr;
    }
    
    public String getDsIpAddr() {
        return this.dsIpAddr;
    }
    
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }
    
    public Long getRtt() {
        return this.rtt;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The parent hash is combined with testName, then hopIndex, at multiplier 31, with null
		// adding 0. For parent hash h, testName "a" (hash 97) and hopIndex 2, the result is
		// 961h+3009.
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
		LspTraceResultDetail other = (LspTraceResultDetail) obj;
		// Two nulls count as equal per field, matching the testName and hopIndex pair hashed
		// above.
		return Objects.equals(testName, other.testName) && Objects.equals(hopIndex, other.hopIndex);
	}
    
}

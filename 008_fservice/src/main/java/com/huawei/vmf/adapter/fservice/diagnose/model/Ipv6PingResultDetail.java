/*
 * Holds one row of an IPv6 ping result: the owning test name, a row index, the replying address,
 * packet size, TTL, round-trip time and a result-type code. Each value is stored and returned
 * unchanged through its setter and getter. The string constants match the field names one for one.
 * The class extends VmfMO and reports the DGNTL feature. Equality and hashing rest on the testName
 * and index pair on top of the parent's own comparison, so two rows of one test with different
 * indexes stay distinct in hash-based collections.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class Ipv6PingResultDetail extends VmfMO {
	private static final long serialVersionUID = 1L;
	/**
     * 属性TEST_NAME
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * 属性INDEX
     */
    public static final String INDEX = "index";
    
    /**
     * 属性DEST_IP_ADDR
     */
    public static final String DEST_IP_ADDR = "destIpAddr";
    
    /**
     * 属性PACKET_SIZE
     */
    public static final String PACKET_SIZE = "packetSize";
    
    /**
     * 属性TTL
     */
    public static final String TTL = "ttl";
    
    /**
     * 属性RTT
     */
    public static final String RTT = "rtt";
    
    /**
     * 属性RESULT_TYPE
     */
    public static final String RESULT_TYPE = "resultType";
    
    /**
     * 归属测试名称
     */
	private String testName;
    
    /**
     * 索引
     */
	private Long index;
    
    /**
     * 返回RTT的目的的IP地址
     */
	private String destIpAddr;
    
    /**
     * ICMP测试数据包的大小
     */
	private Long packetSize;
    
    /**
     * 报文的生存时间
     */
	private Integer ttl;
    
    /**
     * 回路时间
     */
	private Long rtt;
    
    /**
     * 返回结果类型
     */
	private Integer resultType;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }
    
    public void setIndex(Long index) {
        this.index = index;
    }
    
    public Long getIndex() {
        return this.index;
    }
    
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }
    
    public String getDestIpAddr() {
        return this.destIpAddr;
    }
    
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }
    
    public Long getPacketSize() {
        return this.packetSize;
    }
    
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
    
    public Integer getTtl() {
        return this.ttl;
    }
    
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }
    
    public Long getRtt() {
        return this.rtt;
    }
    
    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }
    
    public Integer getResultType() {
        return this.resultType;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		// Starts from the parent's hash and folds in testName, then index, with multiplier 31; a
		// null field adds 0. For parent hash h, testName "a" (hash 97) and index 3, the result is
		// 31*(31*h+97)+3 = 961h+3010.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		result = prime * result + ((index == null) ? 0 : index.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The parent's comparison runs first, so a false result from it ends the check before the
		// class and field tests.
		if (!super.equals(obj))
			return false;
		// The classes must match exactly, so a subclass instance never equals an instance of this
		// class, even with equal fields.
		if (getClass() != obj.getClass())
			return false;
		Ipv6PingResultDetail other = (Ipv6PingResultDetail) obj;
		// Objects.equals treats two nulls as equal, and ttl, rtt, packetSize, destIpAddr and
		// resultType never affect equality; this matches the two fields hashed above.
		return Objects.equals(testName, other.testName) && Objects.equals(index, other.index);
	}
    
}

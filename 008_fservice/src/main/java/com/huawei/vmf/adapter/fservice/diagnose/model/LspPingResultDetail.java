/*
 * Holds one row of an LSP ping result: the owning test name, a row index, the replying address,
 * packet size, round-trip time and TTL, each stored and returned as given. Unlike the IPv6 ping
 * row, it has no result-type field. It reports the DGNTL feature. Equality and hashing rest on
 * testName and index over the parent's, so rows of one test differ only by index, while the
 * measured values never change identity.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class LspPingResultDetail extends VmfMO {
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
     * 索引
     */
	private Long index;
    
    /**
     * 返回RTT的目的的IP地址
     */
	private String destIpAddr;
    
    /**
     * 测试数据包的大小
     */
	private Long packetSize;
    
    /**
     * 回路时间
     */
	private Long rtt;
    
    /**
     * 报文的生存时间
     */
	private Integer ttl;
    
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

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The parent hash is mixed with testName and then index at multiplier 31, with nulls
		// adding 0. For parent hash h, testName "a" (hash 97) and index 3, the result is
		// 31*(31*h+97)+3 = 961h+3010.
		int result = super.hashCode();
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		result = prime * result + ((index == null) ? 0 : index.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A false result from the parent's comparison ends the check before the class and field
		// tests.
		if (!super.equals(obj))
			return false;
		// The classes must match exactly, so subclasses never compare equal to this class.
		if (getClass() != obj.getClass())
			return false;
		LspPingResultDetail other = (LspPingResultDetail) obj;
		// Two nulls count as equal for each field, so equality stays in step with the two fields
		// hashed above.
		return Objects.equals(testName, other.testName) && Objects.equals(index, other.index);
	}
    
}

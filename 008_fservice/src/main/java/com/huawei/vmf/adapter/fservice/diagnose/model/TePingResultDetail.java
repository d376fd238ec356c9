/*
 * Holds one detail row of a TE ping test: an IPv6 destination address, packet size, hop limit and
 * rtt. The row is keyed by testName, pathIndex and index. Equality and hashing use those three
 * fields plus the superclass state, so the same index on two paths forms two distinct rows.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TePingResultDetail extends VmfMO {
	private static final long serialVersionUID = 1L;

	/**
	 * Each constant spells one field name exactly; DEST_IPV6_ADDR keeps the field's mixed
	 * spelling.
	 */
	public static final String TEST_NAME = "testName";

	public static final String PATH_INDEX = "pathIndex";

	public static final String INDEX = "index";

	public static final String DEST_IPV6_ADDR = "destIpv6Addr";

	public static final String PACKET_SIZE = "packetSize";

	public static final String HOP_LIMIT = "hopLimit";

	public static final String RTT = "rtt";

	// PK
	private String testName;

	// PK
	private Long pathIndex;

	// PK
	private Long index;

	// 目的地址
	private String destIpv6Addr;

	// 报文大小
	private Long packetSize;

	// hopLimit
	private Integer hopLimit;

	// 收发报文一来一回的时间
	private Long rtt;

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public Long getPathIndex() {
		return pathIndex;
	}

	public void setPathIndex(Long pathIndex) {
		this.pathIndex = pathIndex;
	}

	public Long getIndex() {
		return index;
	}

	public void setIndex(Long index) {
		this.index = index;
	}

	public String getDestIpv6Addr() {
		return destIpv6Addr;
	}

	/**
	 * The parameter is named destAddr, but it is stored in destIpv6Addr.
	 */
	public void setDestIpv6Addr(String destAddr) {
		this.destIpv6Addr = destAddr;
	}

	public Long getPacketSize() {
		return packetSize;
	}

	public void setPacketSize(Long packetSize) {
		this.packetSize = packetSize;
	}

	public Integer getHopLimit() {
		return hopLimit;
	}

	public void setHopLimit(Integer hopLimit) {
		this.hopLimit = hopLimit;
	}

	public Long getRtt() {
		return rtt;
	}

	public void setRtt(Long rtt) {
		this.rtt = rtt;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		// Folds the three key fields in order. With testName null, pathIndex 1 and index 2 the
		// steps give 31h, then 961h + 1, then 29791h + 33, where h is super.hashCode().
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		result = prime * result + ((pathIndex == null) ? 0 : pathIndex.hashCode());
		result = prime * result + ((index == null) ? 0 : index.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The superclass comparison comes first and the exact class check guards the cast below;
		// packetSize, hopLimit, rtt and the address take no part in equality.
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TePingResultDetail other = (TePingResultDetail) obj;

		return Objects.equals(this.testName, other.testName) && Objects.equals(this.pathIndex, other.pathIndex)
				&& Objects.equals(this.index, other.index);
	}

}

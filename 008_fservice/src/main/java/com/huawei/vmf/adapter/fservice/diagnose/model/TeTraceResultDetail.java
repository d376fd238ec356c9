/*
 * Holds one hop row of a TE trace, keyed by testName, pathIndex and hopLimit. Here hopLimit is a
 * Long and part of the key, whereas in TePingResultDetail it is a non-key Integer. The row also
 * carries rtt, an IPv6 destination, srhSL and a collection of TeTraceSrhSidInfo entries. That
 * collection is replaced through the setter or appended through the add method, and it stays out
 * of equals and hashCode.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class TeTraceResultDetail extends VmfMO {
	private static final long serialVersionUID = 1L;

	public static final String TEST_NAME = "testName";

	public static final String PATH_INDEX = "pathIndex";

	public static final String HOP_LIMIT = "hopLimit";

	public static final String RTT = "rtt";

	public static final String DEST_IPV6_ADDR = "destIpv6Addr";

	/**
	 * SRH_SL spells the field name srhSL with the same mixed case, so the two must change
	 * together.
	 */
	public static final String SRH_SL = "srhSL";
	
	public static final String TE_TRACE_SRH_SID_INFOS = "teTraceSrhSidInfos";

	// PK
	private String testName;

	// PK
	private Long pathIndex;

	// PK
	private Long hopLimit;

	// 收发报文一来一回的时间
	private Long rtt;

	// 目的地址
	private String destIpv6Addr;

	// SRH.SegmentsLeft
	private Integer srhSL;
	
	// 关联集合
	private Collection<TeTraceSrhSidInfo> teTraceSrhSidInfos;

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

	public Long getHopLimit() {
		return hopLimit;
	}

	public void setHopLimit(Long hopLimit) {
		this.hopLimit = hopLimit;
	}

	public Long getRtt() {
		return rtt;
	}

	public void setRtt(Long rtt) {
		this.rtt = rtt;
	}

	public String getDestIpv6Addr() {
		return destIpv6Addr;
	}

	public void setDestIpv6Addr(String destIpv6Addr) {
		this.destIpv6Addr = destIpv6Addr;
	}

	public Integer getSrhSL() {
		return srhSL;
	}

	/**
	 * The parameter srhSrhSl is stored in the srhSL field.
	 */
	public void setSrhSL(Integer srhSrhSl) {
		this.srhSL = srhSrhSl;
	}
	
	public Collection<TeTraceSrhSidInfo> getTeTraceSrhSidInfos() {
		return teTraceSrhSidInfos;
	}

	public void setTeTraceSrhSidInfos(Collection<TeTraceSrhSidInfo> teTraceSrhSidInfos) {
		this.teTraceSrhSidInfos = teTraceSrhSidInfos;
	}
	
	/**
	 * Null or empty input returns at once. When no collection is held, an ArrayList is created
	 * with an initial capacity of 20; that number only presizes the list, which grows past it as
	 * needed. Elements are appended with no duplicate check. After the setter runs, they land in
	 * the collection object the setter stored.
	 */
	public void addTeTraceSrhSidInfos(Collection<TeTraceSrhSidInfo> teTraceSrhSidInfos){
		if(CollectionUtils.isEmpty(teTraceSrhSidInfos)){
			return;
		}
		if(null==this.teTraceSrhSidInfos){
			this.teTraceSrhSidInfos = new ArrayList<TeTraceSrhSidInfo>(20);
		}

		this.teTraceSrhSidInfos.addAll(teTraceSrhSidInfos);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Folds testName, pathIndex and hopLimit in that order into the superclass hash. With all
		// three null the result is 29791 * h, where h is super.hashCode().
		int result = super.hashCode();
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		result = prime * result + ((pathIndex == null) ? 0 : pathIndex.hashCode());
		result = prime * result + ((hopLimit == null) ? 0 : hopLimit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass comparison runs first and the exact class check guards the cast below;
		// rtt, the address, srhSL and the SID collection take no part in equality.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TeTraceResultDetail other = (TeTraceResultDetail) obj;

		return Objects.equals(this.testName, other.testName) && Objects.equals(this.pathIndex, other.pathIndex)
				&& Objects.equals(this.hopLimit, other.hopLimit);
	}

}

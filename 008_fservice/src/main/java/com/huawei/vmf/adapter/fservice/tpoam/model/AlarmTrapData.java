/*
 * Plain holder for the data of one alarm trap, with a getter and setter per value and no
 * validation. It has no equals or hashCode of its own, so two instances compare by identity.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

/**
 * 统一主动告警所需数据实体
 */
public class AlarmTrapData{

	/**
	 * Being a primitive int, this stays 0 until set, so an unset test type cannot be told apart
	 * from 0. The same holds for Ttl.
	 */
	private int TestType;
	
	private String srcMepID;
	
	private String destMepID;
	
	private String srcLsrID;
	
	private String destLsrID;
	
	private int Ttl;
	
	private String serviceType;
	
	/**
	 * Stored as a String, not a number; the setter does no conversion or checking.
	 */
	private String IfIndex;
	
	private String VpnName;

	public int getTestType() {
		return TestType;
	}

	public void setTestType(int testType) {
		TestType = testType;
	}

	public String getSrcMepID() {
		return srcMepID;
	}

	public void setSrcMepID(String srcMepID) {
		this.srcMepID = srcMepID;
	}

	public String getDestMepID() {
		return destMepID;
	}

	public void setDestMepID(String destMepID) {
		this.destMepID = destMepID;
	}

	public String getSrcLsrID() {
		return srcLsrID;
	}

	public void setSrcLsrID(String srcLsrID) {
		this.srcLsrID = srcLsrID;
	}

	public String getDestLsrID() {
		return destLsrID;
	}

	public void setDestLsrID(String destLsrID) {
		this.destLsrID = destLsrID;
	}

	public int getTtl() {
		return Ttl;
	}

	public void setTtl(int ttl) {
		Ttl = ttl;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getIfIndex() {
		return IfIndex;
	}

	public void setIfIndex(String ifIndex) {
		IfIndex = ifIndex;
	}

	public String getVpnName() {
		return VpnName;
	}

	public void setVpnName(String vpnName) {
		VpnName = vpnName;
	}
}

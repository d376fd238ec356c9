/*
 * Describes the MAC ping target inside a start request: a poBdID number, an access type, a
 * destination MAC string, the key of the object to test and a nested block of ping parameters. The
 * key and parameter objects are not created here, so a caller must set them before reading through
 * them.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingReqOMacPing {

	/**
	 * Both integers default to 0; the strings and nested objects default to null.
	 */
	@JsonProperty("poBdID")
	public Integer poBdID = 0;
	/**
	 * Null on a fresh instance, so getOPingParam().getTtl() throws NullPointerException until a
	 * parameter object is set.
	 */
	@JsonProperty("oPingParam")
	public StartEvpnMacPingReqOMacPingOPingParam oPingParam;
	@JsonProperty("iAccessType")
	public Integer iAccessType = 0;
	@JsonProperty("strDestinationMac")
	public String strDestinationMac;
	/**
	 * Null on a fresh instance, so getKey().getNeID() throws NullPointerException until a key is
	 * set.
	 */
	@JsonProperty("key")
	public StartEvpnMacPingReqOMacPingKey key;

	@JsonProperty("poBdID")
	public Integer getPoBdID() {
		return poBdID;
	}

	public void setPoBdID(Integer poBdID) {
		this.poBdID = poBdID;
	}

	@JsonProperty("oPingParam")
	public StartEvpnMacPingReqOMacPingOPingParam getOPingParam() {
		return oPingParam;
	}

	public void setOPingParam(StartEvpnMacPingReqOMacPingOPingParam oPingParam) {
		this.oPingParam = oPingParam;
	}

	@JsonProperty("iAccessType")
	public Integer getIAccessType() {
		return iAccessType;
	}

	public void setIAccessType(Integer iAccessType) {
		this.iAccessType = iAccessType;
	}

	@JsonProperty("strDestinationMac")
	public String getStrDestinationMac() {
		return strDestinationMac;
	}

	public void setStrDestinationMac(String strDestinationMac) {
		this.strDestinationMac = strDestinationMac;
	}

	@JsonProperty("key")
	public StartEvpnMacPingReqOMacPingKey getKey() {
		return key;
	}

	public void setKey(StartEvpnMacPingReqOMacPingKey key) {
		this.key = key;
	}
}

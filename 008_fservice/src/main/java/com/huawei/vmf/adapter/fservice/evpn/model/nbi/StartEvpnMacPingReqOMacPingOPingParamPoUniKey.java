/*
 * Holds the identity of the object behind the ping's poUniKey as neID, strMOC, poSerialNum and
 * strFDN under JSON keys of the same names. Its fields match StartEvpnMacPingReqOMacPingKey, but
 * the two types are distinct and not interchangeable.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingReqOMacPingOPingParamPoUniKey {

	/**
	 * neID starts at 0 and the strings start null, so an unset key serializes a zero neID.
	 */
	@JsonProperty("neID")
	public Integer neID = 0;
	@JsonProperty("strMOC")
	public String strMOC;
	@JsonProperty("poSerialNum")
	public String poSerialNum;
	@JsonProperty("strFDN")
	public String strFDN;

	@JsonProperty("neID")
	public Integer getNeID() {
		return neID;
	}

	public void setNeID(Integer neID) {
		this.neID = neID;
	}

	@JsonProperty("strMOC")
	public String getStrMOC() {
		return strMOC;
	}

	public void setStrMOC(String strMOC) {
		this.strMOC = strMOC;
	}

	@JsonProperty("poSerialNum")
	public String getPoSerialNum() {
		return poSerialNum;
	}

	public void setPoSerialNum(String poSerialNum) {
		this.poSerialNum = poSerialNum;
	}

	@JsonProperty("strFDN")
	public String getStrFDN() {
		return strFDN;
	}

	public void setStrFDN(String strFDN) {
		this.strFDN = strFDN;
	}
}

/*
 * Carries a stop request for a MAC ping as flat JSON keys neID, sessionID and testCaseID. Its
 * sessionID and testCaseID have the same types as the fields of those names in StartEvpnMacPingReq
 * and StartEvpnMacPingRsp.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StopEvpnMacPingReq {

	/**
	 * Both integers default to 0, so a stop request sent without setting them carries zeros rather
	 * than nulls.
	 */
	@JsonProperty("neID")
	public Integer neID = 0;
	@JsonProperty("sessionID")
	public String sessionID;
	@JsonProperty("testCaseID")
	public Integer testCaseID = 0;

	@JsonProperty("neID")
	public Integer getNeID() {
		return neID;
	}

	public void setNeID(Integer neID) {
		this.neID = neID;
	}

	@JsonProperty("sessionID")
	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	@JsonProperty("testCaseID")
	public Integer getTestCaseID() {
		return testCaseID;
	}

	public void setTestCaseID(Integer testCaseID) {
		this.testCaseID = testCaseID;
	}
}

/*
 * Receives the reply to a MAC ping start: a numeric testCaseID, a string testCaseOID and a nested
 * result object, with unknown reply keys ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingRsp {

	/**
	 * Stays 0 if the reply omits testCaseID, which is the same Integer type as the testCaseID
	 * field of StopEvpnMacPingReq.
	 */
	@JsonProperty("testCaseID")
	public Integer testCaseID = 0;
	@JsonProperty("testCaseOID")
	public String testCaseOID;
	/**
	 * Null when the reply has no result key, so check it before reading through it.
	 */
	@JsonProperty("result")
	public StartEvpnMacPingRspResult result;

	@JsonProperty("testCaseID")
	public Integer getTestCaseID() {
		return testCaseID;
	}

	public void setTestCaseID(Integer testCaseID) {
		this.testCaseID = testCaseID;
	}

	@JsonProperty("testCaseOID")
	public String getTestCaseOID() {
		return testCaseOID;
	}

	public void setTestCaseOID(String testCaseOID) {
		this.testCaseOID = testCaseOID;
	}

	@JsonProperty("result")
	public StartEvpnMacPingRspResult getResult() {
		return result;
	}

	public void setResult(StartEvpnMacPingRspResult result) {
		this.result = result;
	}
}

/*
 * Top-level JSON request that wraps one MAC ping description with a best-effort flag and a session
 * ID. It does not extend VmfJsonObject, and it skips unknown JSON keys on read.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEvpnMacPingReq {

	/**
	 * Null until set; the nested object carries the key, the ping parameters and the destination
	 * MAC.
	 */
	@JsonProperty("oMacPing")
	public StartEvpnMacPingReqOMacPing oMacPing;
	/**
	 * Stays 0 when the JSON omits poBestEffort or the object is built in code.
	 */
	@JsonProperty("poBestEffort")
	public Integer poBestEffort = 0;
	@JsonProperty("sessionID")
	public String sessionID;

	@JsonProperty("oMacPing")
	public StartEvpnMacPingReqOMacPing getOMacPing() {
		return oMacPing;
	}

	public void setOMacPing(StartEvpnMacPingReqOMacPing oMacPing) {
		this.oMacPing = oMacPing;
	}

	@JsonProperty("poBestEffort")
	public Integer getPoBestEffort() {
		return poBestEffort;
	}

	public void setPoBestEffort(Integer poBestEffort) {
		this.poBestEffort = poBestEffort;
	}

	@JsonProperty("sessionID")
	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}

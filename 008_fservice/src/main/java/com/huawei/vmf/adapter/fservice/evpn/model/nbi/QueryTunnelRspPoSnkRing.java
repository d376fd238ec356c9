/*
 * Jackson-bound holder for one ring entry with integer keys poOperMask, ringID, peerNodeID and
 * bandingRingDirection, plus a poExAttrList of StartEvpnMacPingReqOMacPingOPingParamPoExAttrList
 * elements. Unknown keys are ignored. Its fields and defaults match QueryTunnelRspPoSrcRing one
 * for one.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoSnkRing {
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("ringID")
	public Integer ringID = 0;

	@JsonProperty("peerNodeID")
	public Integer peerNodeID = 0;

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

	@JsonProperty("bandingRingDirection")
	public Integer bandingRingDirection = 0;

	/**
	 * The annotation on getter and field fixes the JSON key to the exact spelling used here.
	 */
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("ringID")
	public Integer getRingID() {
		return ringID;
	}

	public void setRingID(Integer ringID) {
		this.ringID = ringID;
	}

	@JsonProperty("peerNodeID")
	public Integer getPeerNodeID() {
		return peerNodeID;
	}

	public void setPeerNodeID(Integer peerNodeID) {
		this.peerNodeID = peerNodeID;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("bandingRingDirection")
	public Integer getBandingRingDirection() {
		return bandingRingDirection;
	}

	public void setBandingRingDirection(Integer bandingRingDirection) {
		this.bandingRingDirection = bandingRingDirection;
	}

}

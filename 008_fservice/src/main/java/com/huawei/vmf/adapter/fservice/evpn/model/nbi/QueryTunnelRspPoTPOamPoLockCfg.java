/*
 * Carries one JSON sub-object of a tunnel query response: an operation mask, three Integer
 * settings and a list of extra attributes. Fields and getters carry matching @JsonProperty names,
 * and unknown keys are ignored. Missing Integers stay 0 and a missing list stays empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoLockCfg {
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}
	
	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}
	
	@JsonProperty("iExp")
	public Integer iExp = 0;
	
	@JsonProperty("iExp")
	public Integer getIExp() {
		return iExp;
	}
	
	public void setIExp(Integer iExp) {
		this.iExp = iExp;
	}
	
	@JsonProperty("iInterval")
	public Integer iInterval = 0;
	
	@JsonProperty("iInterval")
	public Integer getIInterval() {
		return iInterval;
	}
	
	public void setIInterval(Integer iInterval) {
		this.iInterval = iInterval;
	}
	
	@JsonProperty("bEnable")
	public Integer bEnable = 0;
	
	@JsonProperty("bEnable")
	public Integer getBEnable() {
		return bEnable;
	}
	
	public void setBEnable(Integer bEnable) {
		this.bEnable = bEnable;
	}
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}
	
	/**
	 * Swaps in the given list reference; a null argument makes the getter return null.
	 */
	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
}

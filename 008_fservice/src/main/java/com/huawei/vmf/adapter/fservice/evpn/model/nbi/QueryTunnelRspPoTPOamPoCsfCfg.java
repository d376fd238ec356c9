/*
 * Carries one JSON sub-object of a tunnel query response: an operation mask, three Integer
 * settings and a list of extra attributes. Keys are matched by the @JsonProperty names, and
 * unknown keys are dropped rather than failing the parse. Absent Integers read as 0 and an absent
 * list reads as empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoCsfCfg {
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
	 * A null argument replaces the empty default, so readers of the list must then handle null.
	 */
	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
	
}

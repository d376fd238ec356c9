/*
 * Carries one JSON sub-object of a tunnel query response: an operation mask, four Integer settings
 * and a list of extra attributes. Jackson binds keys through the @JsonProperty names on the fields
 * and getters and ignores keys not declared here. The Integers start at 0 and the list starts as
 * an empty ArrayList, so a missing key leaves a usable default rather than null.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoCCCfg {
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}
	
	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}
	
	@JsonProperty("bReveiveEnable")
	public Integer bReveiveEnable = 0;
	
	@JsonProperty("bReveiveEnable")
	public Integer getBReveiveEnable() {
		return bReveiveEnable;
	}
	
	public void setBReveiveEnable(Integer bReveiveEnable) {
		this.bReveiveEnable = bReveiveEnable;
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
	
	@JsonProperty("bSendEnable")
	public Integer bSendEnable = 0;
	
	@JsonProperty("bSendEnable")
	public Integer getBSendEnable() {
		return bSendEnable;
	}
	
	public void setBSendEnable(Integer bSendEnable) {
		this.bSendEnable = bSendEnable;
	}
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();
	
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}
	
	/**
	 * Replaces the list reference itself; passing null makes getPoExAttrList return null instead
	 * of the empty default.
	 */
	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
	
}

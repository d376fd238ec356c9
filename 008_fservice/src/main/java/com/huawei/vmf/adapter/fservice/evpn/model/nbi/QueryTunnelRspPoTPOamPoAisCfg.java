/*
 * Jackson-bound holder for the poAisCfg object of QueryTunnelRspPoTPOam. It holds integer keys
 * poOperMask, iExp, iInterval and bEnable plus an extension-attribute list, and unknown keys are
 * ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamPoAisCfg {
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("iExp")
	public Integer iExp = 0;

	@JsonProperty("iInterval")
	public Integer iInterval = 0;

	/**
	 * bEnable is held as an Integer that defaults to 0 when absent. It is passed through as
	 * received, with no check of its range.
	 */
	@JsonProperty("bEnable")
	public Integer bEnable = 0;

	/**
	 * This is an empty list by default, and the getter hands back this same instance.
	 */
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("iExp")
	public Integer getIExp() {
		return iExp;
	}

	public void setIExp(Integer iExp) {
		this.iExp = iExp;
	}

	@JsonProperty("iInterval")
	public Integer getIInterval() {
		return iInterval;
	}

	public void setIInterval(Integer iInterval) {
		this.iInterval = iInterval;
	}

	/**
	 * The getter is annotated so the key stays bEnable, since Jackson would derive a differently
	 * cased key from getBEnable alone.
	 */
	@JsonProperty("bEnable")
	public Integer getBEnable() {
		return bEnable;
	}

	public void setBEnable(Integer bEnable) {
		this.bEnable = bEnable;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

}

/*
 * Jackson-bound holder for the TPOam object of a tunnel query response, made of fourteen integer
 * keys, seven nested objects and three lists. Six of the nested objects are QueryTunnelRspPoTPOam*
 * types, and poResult is a ModifyExPathRspOResult. Nested objects stay null and lists stay empty
 * when their key is absent, integers fall back to 0, and unknown keys are dropped. Reading
 * {"poMegLevel":3} thus gives poMegLevel 3, every other integer 0, poCCCfg and the other objects
 * null, and lstMep, lstMip and poExAttrList empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOam {
	/**
	 * oIndex is null until the JSON supplies it, so code reading getOIndex().getNeID() must check
	 * for null first.
	 */
	@JsonProperty("oIndex")
	public QueryTunnelRspPoTPOamOIndex oIndex = null;

	@JsonProperty("poLockCfg")
	public QueryTunnelRspPoTPOamPoLockCfg poLockCfg = null;

	@JsonProperty("poCsfCfg")
	public QueryTunnelRspPoTPOamPoCsfCfg poCsfCfg = null;

	/**
	 * This is an Integer rather than an int. The 0 default covers an absent key, but an explicit
	 * JSON null leaves null here, and unboxing that would throw NullPointerException.
	 */
	@JsonProperty("poIAlarmStatus")
	public Integer poIAlarmStatus = 0;

	@JsonProperty("poCheckWay")
	public Integer poCheckWay = 0;

	@JsonProperty("poAisCfg")
	public QueryTunnelRspPoTPOamPoAisCfg poAisCfg = null;

	@JsonProperty("poTnlGalEnable")
	public Integer poTnlGalEnable = 0;

	@JsonProperty("poLMMode")
	public Integer poLMMode = 0;

	@JsonProperty("poMegLevel")
	public Integer poMegLevel = 0;

	@JsonProperty("poBindRevTnl")
	public QueryTunnelRspPoTPOamPoBindRevTnl poBindRevTnl = null;

	/**
	 * Threshold values are kept exactly as received, and this class enforces no range on them.
	 */
	@JsonProperty("poSfThreshold")
	public Integer poSfThreshold = 0;

	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("poRDIStatus")
	public Integer poRDIStatus = 0;

	/**
	 * lstMip starts empty, not null. getLstMip returns this same list, so adding to the returned
	 * list changes this object.
	 */
	@JsonProperty("lstMip")
	public List<QueryTunnelRspPoTPOamLstMip> lstMip = new ArrayList<QueryTunnelRspPoTPOamLstMip>();

	@JsonProperty("poPwGalEnable")
	public Integer poPwGalEnable = 0;

	@JsonProperty("poTpOamEnable")
	public Integer poTpOamEnable = 0;

	@JsonProperty("poMegType")
	public Integer poMegType = 0;

	@JsonProperty("poCCCfg")
	public QueryTunnelRspPoTPOamPoCCCfg poCCCfg = null;

	/**
	 * poResult reuses ModifyExPathRspOResult rather than a TPOam-specific type, so its fields
	 * follow that class.
	 */
	@JsonProperty("poResult")
	public ModifyExPathRspOResult poResult = null;

	@JsonProperty("poSdThreshold")
	public Integer poSdThreshold = 0;

	@JsonProperty("poIRunStatus")
	public Integer poIRunStatus = 0;

	/**
	 * This is the same element type as the poExAttrList of the ring, MEP, MIP and AIS entries, so
	 * one extension-attribute shape is shared across them.
	 */
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

	/**
	 * As with lstMip, an explicit JSON null replaces this default empty list with null, and only
	 * an absent key keeps it empty.
	 */
	@JsonProperty("lstMep")
	public List<QueryTunnelRspPoTPOamLstMep> lstMep = new ArrayList<QueryTunnelRspPoTPOamLstMep>();

	@JsonProperty("poForceSwitch")
	public Integer poForceSwitch = 0;

	/**
	 * The JSON key is fixed here because the accessor name alone, getOIndex, would make Jackson
	 * derive a differently cased key.
	 */
	@JsonProperty("oIndex")
	public QueryTunnelRspPoTPOamOIndex getOIndex() {
		return oIndex;
	}

	/**
	 * This replaces the reference outright, so passing null clears the nested object.
	 */
	public void setOIndex(QueryTunnelRspPoTPOamOIndex oIndex) {
		this.oIndex = oIndex;
	}

	@JsonProperty("poLockCfg")
	public QueryTunnelRspPoTPOamPoLockCfg getPoLockCfg() {
		return poLockCfg;
	}

	public void setPoLockCfg(QueryTunnelRspPoTPOamPoLockCfg poLockCfg) {
		this.poLockCfg = poLockCfg;
	}

	@JsonProperty("poCsfCfg")
	public QueryTunnelRspPoTPOamPoCsfCfg getPoCsfCfg() {
		return poCsfCfg;
	}

	public void setPoCsfCfg(QueryTunnelRspPoTPOamPoCsfCfg poCsfCfg) {
		this.poCsfCfg = poCsfCfg;
	}

	@JsonProperty("poIAlarmStatus")
	public Integer getPoIAlarmStatus() {
		return poIAlarmStatus;
	}

	public void setPoIAlarmStatus(Integer poIAlarmStatus) {
		this.poIAlarmStatus = poIAlarmStatus;
	}

	@JsonProperty("poCheckWay")
	public Integer getPoCheckWay() {
		return poCheckWay;
	}

	public void setPoCheckWay(Integer poCheckWay) {
		this.poCheckWay = poCheckWay;
	}

	@JsonProperty("poAisCfg")
	public QueryTunnelRspPoTPOamPoAisCfg getPoAisCfg() {
		return poAisCfg;
	}

	public void setPoAisCfg(QueryTunnelRspPoTPOamPoAisCfg poAisCfg) {
		this.poAisCfg = poAisCfg;
	}

	@JsonProperty("poTnlGalEnable")
	public Integer getPoTnlGalEnable() {
		return poTnlGalEnable;
	}

	public void setPoTnlGalEnable(Integer poTnlGalEnable) {
		this.poTnlGalEnable = poTnlGalEnable;
	}

	@JsonProperty("poLMMode")
	public Integer getPoLMMode() {
		return poLMMode;
	}

	public void setPoLMMode(Integer poLMMode) {
		this.poLMMode = poLMMode;
	}

	@JsonProperty("poMegLevel")
	public Integer getPoMegLevel() {
		return poMegLevel;
	}

	public void setPoMegLevel(Integer poMegLevel) {
		this.poMegLevel = poMegLevel;
	}

	@JsonProperty("poBindRevTnl")
	public QueryTunnelRspPoTPOamPoBindRevTnl getPoBindRevTnl() {
		return poBindRevTnl;
	}

	public void setPoBindRevTnl(QueryTunnelRspPoTPOamPoBindRevTnl poBindRevTnl) {
		this.poBindRevTnl = poBindRevTnl;
	}

	@JsonProperty("poSfThreshold")
	public Integer getPoSfThreshold() {
		return poSfThreshold;
	}

	public void setPoSfThreshold(Integer poSfThreshold) {
		this.poSfThreshold = poSfThreshold;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("poRDIStatus")
	public Integer getPoRDIStatus() {
		return poRDIStatus;
	}

	public void setPoRDIStatus(Integer poRDIStatus) {
		this.poRDIStatus = poRDIStatus;
	}

	@JsonProperty("lstMip")
	public List<QueryTunnelRspPoTPOamLstMip> getLstMip() {
		return lstMip;
	}

	public void setLstMip(List<QueryTunnelRspPoTPOamLstMip> lstMip) {
		this.lstMip = lstMip;
	}

	@JsonProperty("poPwGalEnable")
	public Integer getPoPwGalEnable() {
		return poPwGalEnable;
	}

	public void setPoPwGalEnable(Integer poPwGalEnable) {
		this.poPwGalEnable = poPwGalEnable;
	}

	@JsonProperty("poTpOamEnable")
	public Integer getPoTpOamEnable() {
		return poTpOamEnable;
	}

	public void setPoTpOamEnable(Integer poTpOamEnable) {
		this.poTpOamEnable = poTpOamEnable;
	}

	@JsonProperty("poMegType")
	public Integer getPoMegType() {
		return poMegType;
	}

	public void setPoMegType(Integer poMegType) {
		this.poMegType = poMegType;
	}

	@JsonProperty("poCCCfg")
	public QueryTunnelRspPoTPOamPoCCCfg getPoCCCfg() {
		return poCCCfg;
	}

	public void setPoCCCfg(QueryTunnelRspPoTPOamPoCCCfg poCCCfg) {
		this.poCCCfg = poCCCfg;
	}

	@JsonProperty("poResult")
	public ModifyExPathRspOResult getPoResult() {
		return poResult;
	}

	public void setPoResult(ModifyExPathRspOResult poResult) {
		this.poResult = poResult;
	}

	@JsonProperty("poSdThreshold")
	public Integer getPoSdThreshold() {
		return poSdThreshold;
	}

	public void setPoSdThreshold(Integer poSdThreshold) {
		this.poSdThreshold = poSdThreshold;
	}

	@JsonProperty("poIRunStatus")
	public Integer getPoIRunStatus() {
		return poIRunStatus;
	}

	public void setPoIRunStatus(Integer poIRunStatus) {
		this.poIRunStatus = poIRunStatus;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("lstMep")
	public List<QueryTunnelRspPoTPOamLstMep> getLstMep() {
		return lstMep;
	}

	public void setLstMep(List<QueryTunnelRspPoTPOamLstMep> lstMep) {
		this.lstMep = lstMep;
	}

	/**
	 * This is the last of the twenty-four getter and setter pairs. Each pair only reads or
	 * replaces its field, with no validation or copying.
	 */
	@JsonProperty("poForceSwitch")
	public Integer getPoForceSwitch() {
		return poForceSwitch;
	}

	public void setPoForceSwitch(Integer poForceSwitch) {
		this.poForceSwitch = poForceSwitch;
	}

}

/*
 * Jackson-bound holder for one element of the lstMep list in QueryTunnelRspPoTPOam, with five
 * integer keys, a nested poPwCfg object and an extension-attribute list. Absent integers read as
 * 0, an absent poPwCfg as null and an absent poExAttrList as an empty list. Unknown keys are
 * ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamLstMep {
	@JsonProperty("iRmepId")
	public Integer iRmepId = 0;

	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("iMepId")
	public Integer iMepId = 0;

	/**
	 * The JSON key is iSeviceType exactly as written. Renaming the field or getter without keeping
	 * this annotation value would stop the incoming key from binding.
	 */
	@JsonProperty("iSeviceType")
	public Integer iSeviceType = 0;

	@JsonProperty("iDirection")
	public Integer iDirection = 0;

	/**
	 * This is null by default, so callers must test getPoPwCfg() before reading its fields.
	 */
	@JsonProperty("poPwCfg")
	public QueryTunnelRspPoTPOamPoPwCfg poPwCfg = null;

	@JsonProperty("poGalValue")
	public Integer poGalValue = 0;

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

	/**
	 * The annotation keeps the key as iRmepId, since the name Jackson derives from getIRmepId
	 * alone would be cased differently.
	 */
	@JsonProperty("iRmepId")
	public Integer getIRmepId() {
		return iRmepId;
	}

	public void setIRmepId(Integer iRmepId) {
		this.iRmepId = iRmepId;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("iMepId")
	public Integer getIMepId() {
		return iMepId;
	}

	public void setIMepId(Integer iMepId) {
		this.iMepId = iMepId;
	}

	@JsonProperty("iSeviceType")
	public Integer getISeviceType() {
		return iSeviceType;
	}

	public void setISeviceType(Integer iSeviceType) {
		this.iSeviceType = iSeviceType;
	}

	@JsonProperty("iDirection")
	public Integer getIDirection() {
		return iDirection;
	}

	public void setIDirection(Integer iDirection) {
		this.iDirection = iDirection;
	}

	@JsonProperty("poPwCfg")
	public QueryTunnelRspPoTPOamPoPwCfg getPoPwCfg() {
		return poPwCfg;
	}

	public void setPoPwCfg(QueryTunnelRspPoTPOamPoPwCfg poPwCfg) {
		this.poPwCfg = poPwCfg;
	}

	@JsonProperty("poGalValue")
	public Integer getPoGalValue() {
		return poGalValue;
	}

	public void setPoGalValue(Integer poGalValue) {
		this.poGalValue = poGalValue;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

}

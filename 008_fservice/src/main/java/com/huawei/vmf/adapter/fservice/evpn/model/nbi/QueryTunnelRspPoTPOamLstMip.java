/*
 * Jackson-bound holder for one element of the lstMip list in QueryTunnelRspPoTPOam. It holds
 * integer keys poOperMask, poIMipType and iMipId plus a poExAttrList, and unknown keys are
 * ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamLstMip {
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	@JsonProperty("poIMipType")
	public Integer poIMipType = 0;

	/**
	 * Starts empty so a missing key yields an empty list, while an explicit JSON null replaces it
	 * with null.
	 */
	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList = new ArrayList<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList>();

	/**
	 * iMipId defaults to 0 when absent, so after parsing a 0 cannot be told apart from a missing
	 * key.
	 */
	@JsonProperty("iMipId")
	public Integer iMipId = 0;

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("poIMipType")
	public Integer getPoIMipType() {
		return poIMipType;
	}

	public void setPoIMipType(Integer poIMipType) {
		this.poIMipType = poIMipType;
	}

	@JsonProperty("poExAttrList")
	public List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<StartEvpnMacPingReqOMacPingOPingParamPoExAttrList> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("iMipId")
	public Integer getIMipId() {
		return iMipId;
	}

	public void setIMipId(Integer iMipId) {
		this.iMipId = iMipId;
	}

}

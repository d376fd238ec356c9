/*
 * Jackson-bound holder for the oIndex object of QueryTunnelRspPoTPOam, with integer keys neID and
 * poCompOperMask and the string key strMegName. Unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryTunnelRspPoTPOamOIndex {
	@JsonProperty("neID")
	public Integer neID = 0;

	/**
	 * Unlike the integer keys, which default to 0, strMegName stays null when the key is absent.
	 */
	@JsonProperty("strMegName")
	public String strMegName = null;

	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;

	@JsonProperty("neID")
	public Integer getNeID() {
		return neID;
	}

	public void setNeID(Integer neID) {
		this.neID = neID;
	}

	@JsonProperty("strMegName")
	public String getStrMegName() {
		return strMegName;
	}

	public void setStrMegName(String strMegName) {
		this.strMegName = strMegName;
	}

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}

}

/*
 * Holds one JSON object with a maximum, a rate, an operation mask and a list of name and value
 * attributes. Jackson maps keys by their @JsonProperty names and ignores unknown ones. Absent
 * numbers stay 0 and an absent list stays empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SAPMacLimit {
	@JsonProperty("maximum")
	public Integer maximum = 0;
	
	@JsonProperty("maximum")
	public Integer getMaximum() {
		return maximum;
	}
	
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}
	
	@JsonProperty("rate")
	public Integer rate = 0;
	
	@JsonProperty("rate")
	public Integer getRate() {
		return rate;
	}
	
	public void setRate(Integer rate) {
		this.rate = rate;
	}
	
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}
	
	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}
	
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
	
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}
	
	/**
	 * A null argument replaces the empty default list.
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
}

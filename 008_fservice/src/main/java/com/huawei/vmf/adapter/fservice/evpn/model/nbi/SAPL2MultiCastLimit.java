/*
 * Holds one JSON object with a maximum entry count, an operation mask and a list of name and value
 * attributes. Jackson binds keys by their @JsonProperty names and skips unknown ones. A missing
 * key leaves the Integers at 0 and the list empty.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SAPL2MultiCastLimit {
	@JsonProperty("maxEntry")
	public Integer maxEntry = 0;
	
	@JsonProperty("maxEntry")
	public Integer getMaxEntry() {
		return maxEntry;
	}
	
	public void setMaxEntry(Integer maxEntry) {
		this.maxEntry = maxEntry;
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
	 * Replaces the list reference; passing null makes the getter return null.
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}
	
}

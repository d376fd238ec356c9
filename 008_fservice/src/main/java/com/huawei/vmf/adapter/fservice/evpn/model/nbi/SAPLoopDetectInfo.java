/*
 * Holds one JSON object with two Integers, iBlockPriority and poOperMask, both 0 when absent, and
 * ignores any other keys.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SAPLoopDetectInfo {
	@JsonProperty("iBlockPriority")
	public Integer iBlockPriority = 0;
	
	@JsonProperty("iBlockPriority")
	public Integer getIBlockPriority() {
		return iBlockPriority;
	}
	
	public void setIBlockPriority(Integer iBlockPriority) {
		this.iBlockPriority = iBlockPriority;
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
	
}

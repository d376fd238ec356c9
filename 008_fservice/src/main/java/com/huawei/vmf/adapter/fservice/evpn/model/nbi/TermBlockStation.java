/*
 * Groups termination blocks under one station entry: a composite operation mask, an action,
 * operated field names and a list of TermBlock objects. The station and each block carry their own
 * action and operFields, so setting them on the station does not change the blocks.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermBlockStation extends VmfJsonObject {

	/**
	 * Starts at 0, and both lists start empty.
	 */
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	@JsonProperty("action")
	public String action;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	/**
	 * Starts as an empty list, so blocks can be added through getTermBlockList() without a null
	 * check.
	 */
	@JsonProperty("termBlockList")
	public List<TermBlock> termBlockList = new ArrayList<TermBlock>();

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}

	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@Override
	@JsonProperty("operFields")
	public List<String> getOperFields() {
		return operFields;
	}

	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
	}

	@JsonProperty("termBlockList")
	public List<TermBlock> getTermBlockList() {
		return termBlockList;
	}

	/**
	 * Replaces the whole list with the caller's reference; passing null leaves getTermBlockList()
	 * returning null.
	 */
	public void setTermBlockList(List<TermBlock> termBlockList) {
		this.termBlockList = termBlockList;
	}
}

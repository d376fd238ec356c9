/*
 * Holds one VLAN group entry as a Jackson-bound object: a group ID, a statistic value, an
 * operation mask and the action and operFields members it overrides from VmfJsonObject. Unknown
 * JSON keys are skipped on input.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VlanGroup extends VmfJsonObject  {

	@JsonProperty("action")
	public String action = null;
	
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	/**
	 * This field and vlanGrpID start at 0, so a key missing from the input reads back as 0, not
	 * null.
	 */
	@JsonProperty("statistic")
	public Integer statistic = 0;
	
	@JsonProperty("vlanGrpID")
	public Integer vlanGrpID = 0;
	
	/**
	 * Starts empty and is returned by reference, so additions made through getOperFields land on
	 * this object.
	 */
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();

	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("statistic")
	public Integer getStatistic() {
		return statistic;
	}

	public void setStatistic(Integer statistic) {
		this.statistic = statistic;
	}	

	@JsonProperty("vlanGrpID")
	public Integer getVlanGrpID() {
		return vlanGrpID;
	}

	public void setVlanGrpID(Integer vlanGrpID) {
		this.vlanGrpID = vlanGrpID;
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
	
}

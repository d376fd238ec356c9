/*
 * Holds one stacking entry as a JSON model: a list of VLAN ID sections, a composite operation
 * mask, an action, a priority object, operated field names and a poPevid number. Fields are public
 * and the getters return them unchanged, so reading or changing them through a field or its getter
 * has the same effect.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Stacking extends VmfJsonObject {

	/**
	 * Starts as an empty list that getVlanIDList() hands out directly, so callers can add sections
	 * to it without a null check.
	 */
	@JsonProperty("vlanIDList")
	public List<VlanIDSection> vlanIDList = new ArrayList<VlanIDSection>();
	/**
	 * Starts at 0, while poPriority and poPevid start null and stay null until set or read from
	 * JSON.
	 */
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	@JsonProperty("action")
	public String action;
	@JsonProperty("poPriority")
	public EthPri poPriority;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	@JsonProperty("poPevid")
	public Integer poPevid;

	@JsonProperty("vlanIDList")
	public List<VlanIDSection> getVlanIDList() {
		return vlanIDList;
	}

	public void setVlanIDList(List<VlanIDSection> vlanIDList) {
		this.vlanIDList = vlanIDList;
	}

	@JsonProperty("poCompOperMask")
	public Integer getPoCompOperMask() {
		return poCompOperMask;
	}

	public void setPoCompOperMask(Integer poCompOperMask) {
		this.poCompOperMask = poCompOperMask;
	}

	/**
	 * Overrides the action and operFields accessors of VmfJsonObject, so base-class code sees this
	 * entry's values.
	 */
	@Override
	@JsonProperty("action")
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("poPriority")
	public EthPri getPoPriority() {
		return poPriority;
	}

	public void setPoPriority(EthPri poPriority) {
		this.poPriority = poPriority;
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

	@JsonProperty("poPevid")
	public Integer getPoPevid() {
		return poPevid;
	}

	public void setPoPevid(Integer poPevid) {
		this.poPevid = poPevid;
	}
}

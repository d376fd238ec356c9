/*
 * Carries one smart-termination entry as a JSON model: an action string, an operation mask, lists
 * of VLAN mappings and extended name/value attributes, a match type and a list of operated field
 * names. Each public field and its annotated getter name the same JSON key, and every getter
 * returns the field object itself, so a change made to a returned list changes this entry.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped on read instead of raising an error, so extra keys in incoming
 * JSON do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SmartTerminationInfo extends VmfJsonObject {

	@JsonProperty("action")
	public String action;
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	@JsonProperty("vlanMappingList")
	public List<VLANMapping> vlanMappingList = new ArrayList<VLANMapping>();
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();
	@JsonProperty("matchType")
	public String matchType;
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();

	/**
	 * The action and operFields accessors override ones declared by VmfJsonObject, so code typed
	 * against that base class reads and writes these fields.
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

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("vlanMappingList")
	public List<VLANMapping> getVlanMappingList() {
		return vlanMappingList;
	}

	public void setVlanMappingList(List<VLANMapping> vlanMappingList) {
		this.vlanMappingList = vlanMappingList;
	}

	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	@JsonProperty("matchType")
	public String getMatchType() {
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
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

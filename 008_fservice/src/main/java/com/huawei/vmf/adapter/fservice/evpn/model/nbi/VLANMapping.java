/*
 * Holds one VLAN mapping rule as a Jackson-bound object: a match section, a rewrite section, an
 * action type and extra name/value attributes. Both sections are QinQSection instances that start
 * null. The action and operFields accessors override members declared for VmfJsonObject, and both
 * lists start empty and are returned by reference.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VLANMapping extends VmfJsonObject  {

	/**
	 * A separate field from action, with its own JSON key, so setting one leaves the other
	 * unchanged.
	 */
	@JsonProperty("actionType")
	public String actionType = null;

	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;
	
	/**
	 * Has the same type as porewriteVlan but is a separate reference, so the two sections are set
	 * and changed independently.
	 */
	@JsonProperty("matchVlan")
	public QinQSection matchVlan = null;
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	@JsonProperty("porewriteVlan")
	public QinQSection porewriteVlan = null;

	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Name/value pairs keep the order of the JSON array.
	 */
	@JsonProperty("poExAttrList")
	public List<NameAndValueString> poExAttrList = new ArrayList<NameAndValueString>();

	@JsonProperty("actionType")
	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return poOperMask;
	}

	public void setPoOperMask(Integer poOperMask) {
		this.poOperMask = poOperMask;
	}

	@JsonProperty("matchVlan")
	public QinQSection getMatchVlan() {
		return matchVlan;
	}

	public void setMatchVlan(QinQSection matchVlan) {
		this.matchVlan = matchVlan;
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

	@JsonProperty("porewriteVlan")
	public QinQSection getPorewriteVlan() {
		return porewriteVlan;
	}

	public void setPorewriteVlan(QinQSection porewriteVlan) {
		this.porewriteVlan = porewriteVlan;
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

	@JsonProperty("poExAttrList")
	public List<NameAndValueString> getPoExAttrList() {
		return poExAttrList;
	}

	/**
	 * Replaces the list reference; passing null makes getPoExAttrList return null.
	 */
	public void setPoExAttrList(List<NameAndValueString> poExAttrList) {
		this.poExAttrList = poExAttrList;
	}

	
}

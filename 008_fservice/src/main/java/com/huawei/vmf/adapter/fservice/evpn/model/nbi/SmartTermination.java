/*
 * Holds one JSON object built on VmfJsonObject, with an action, an action type, a list of VLAN
 * values to match, a match type and operFields. The action and operFields accessors override the
 * base class, so base class callers see this class's fields. Strings default to null and the lists
 * to empty, and unknown keys are ignored.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmartTermination extends VmfJsonObject{
	@JsonProperty("action")
	public String action = null;
	
	/**
	 * Overrides the base getter; it returns null when the key is absent.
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
	
	@JsonProperty("actionType")
	public String actionType = null;
	
	@JsonProperty("actionType")
	public String getActionType() {
		return actionType;
	}
	
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	
	@JsonProperty("matchVlan")
	public List<Integer> matchVlan = new ArrayList<Integer>();
	
	@JsonProperty("matchVlan")
	public List<Integer> getMatchVlan() {
		return matchVlan;
	}
	
	public void setMatchVlan(List<Integer> matchVlan) {
		this.matchVlan = matchVlan;
	}
	
	@JsonProperty("matchType")
	public String matchType = null;
	
	@JsonProperty("matchType")
	public String getMatchType() {
		return matchType;
	}
	
	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();
	
	@Override
	@JsonProperty("operFields")
	public List<String> getOperFields() {
		return operFields;
	}
	
	/**
	 * Overrides the base setter; a null argument replaces the empty default.
	 */
	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
	}
	
}

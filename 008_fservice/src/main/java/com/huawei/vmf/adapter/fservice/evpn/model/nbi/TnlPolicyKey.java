/*
 * Holds the key of a tunnel policy as a Jackson-bound object: a network-element ID, a policy name
 * and a SingleReturn result slot. The action and operFields accessors override members declared
 * for VmfJsonObject, and unknown JSON keys are skipped on input.
 */
package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TnlPolicyKey extends VmfJsonObject  {

	/**
	 * This ID is a Long starting at 0L, while UniResID keeps its neID as an Integer, so moving a
	 * value between the two needs an explicit conversion.
	 */
	@JsonProperty("neID")
	public Long neID = 0L;
	
	@JsonProperty("strTnlPolicyName")
	public String strTnlPolicyName = null;
	
	/**
	 * A nested SingleReturn that stays null until it is set or present in the input.
	 */
	@JsonProperty("poOperResult")
	public SingleReturn poOperResult = null;
	
	@JsonProperty("poCompOperMask")
	public Integer poCompOperMask = 0;
	
	@JsonProperty("action")
	public String action = null;
	
	@JsonProperty("operFields")
	public List<String> operFields = new ArrayList<String>();

	@JsonProperty("neID")
	public Long getNeID() {
		return neID;
	}

	public void setNeID(Long neID) {
		this.neID = neID;
	}

	@JsonProperty("strTnlPolicyName")
	public String getStrTnlPolicyName() {
		return strTnlPolicyName;
	}

	public void setStrTnlPolicyName(String strTnlPolicyName) {
		this.strTnlPolicyName = strTnlPolicyName;
	}

	@JsonProperty("poOperResult")
	public SingleReturn getPoOperResult() {
		return poOperResult;
	}

	public void setPoOperResult(SingleReturn poOperResult) {
		this.poOperResult = poOperResult;
	}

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

	/**
	 * Replaces the list reference; passing null makes getOperFields return null.
	 */
	@Override
	public void setOperFields(List<String> operFields) {
		this.operFields = operFields;
	}
	
}
